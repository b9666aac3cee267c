/*
 * Supplies a BiInfoDB built on the file "bi_info.db" each time it is invoked; FACTORY is the
 * shared instance to pass wherever a supplier is needed.
 */
package dbsupport;

import app.functional.ThunkSupplier;

import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.base.bi.db.BiInfoDB;

import dbfactory.DatabaseFactory;
import persistence.DatabaseBuilder;
import runtime.LambdaBase;

/**
 * Makes the app's BiInfoDB, the database of ad revenue waiting for upload, for BiInfoDB's lazy instance.
 */
public final class BiInfoDbInitializer extends LambdaBase implements ThunkSupplier {
    public static final BiInfoDbInitializer FACTORY = new BiInfoDbInitializer(0);

    public BiInfoDbInitializer(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        // Nothing is cached here: each call builds a fresh database object for the same file.
        DatabaseBuilder<BiInfoDB> builder = DatabaseFactory.databaseBuilder(WmVNvN_2.mn(), BiInfoDB.class, "bi_info.db");
        return builder.build();
    }
}
