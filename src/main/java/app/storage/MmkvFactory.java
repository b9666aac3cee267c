/*
 * Supplies the MMKV instance for MmkvStore's lazy holder: invoke returns whatever MMKV.wMMmmvnMVM
 * gives for its key.
 */
package app.storage;

import com.facebook.appevents.W;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MmkvFactory extends Lambda implements Function0 {

    /**
     * Arity 0 matches Function0's no-argument invoke.
     */
    public static final MmkvFactory INSTANCE = new MmkvFactory(0);

    @Override
    public final Object invoke() {
        return MMKV.wMMmmvnMVM(W.Wwv(new byte[0], new byte[0]));
    }

    public MmkvFactory(int arity) {
        super(arity);
    }
}
