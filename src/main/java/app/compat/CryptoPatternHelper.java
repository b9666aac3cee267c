/*
 * Stateless static forwarders for MediaCodec crypto patterns, deleting a shared-preferences file,
 * and reading or comparing a LocaleList.
 */
package app.compat;

import android.content.Context;
import android.media.MediaCodec;
import android.os.LocaleList;

import java.util.Locale;

public abstract class CryptoPatternHelper {
    public static MediaCodec.CryptoInfo.Pattern createPattern(int encryptedBlocks, int skipBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, skipBlocks);
    }
    public static void deleteSharedPrefs(Context ctx, String name) {
        ctx.deleteSharedPreferences(name);
    }
    public static MediaCodec.CryptoInfo.Pattern createDefaultPattern() {
        // Zero encrypted and zero skipped blocks turns pattern encryption off.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
    public static void noOp() {
    }
    public static Locale getFirstLocale(LocaleList locales) {
        return locales.get(0);
    }
    /**
     * The comparison runs as locales.equals(other), so a null other gives false.
     */
    public static boolean localeListEquals(Object other, LocaleList locales) {
        return locales.equals(other);
    }
}
