/*
 * Supplies the WebStoreDb by resolving it through Resolver with the context returned by
 * WmVNvN_2.mn(). It marks the returned reference as shared and then returns the value taken from
 * it.
 */
package browser.store.pages;

import app.functional.ThunkSupplier;
import runtime.LambdaBase;
import app.persistence.Resolver;
import app.storage.DependencyRef;

import com.facebook.appevents.W;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.store.db.WebStoreDb;

/**
 * Factory for the shared database instance.
 */
public final class WebStoreDbProvider extends LambdaBase implements ThunkSupplier {
  /**
   * Built with arity 0, matching an invoke that takes no arguments.
   */
  public static final WebStoreDbProvider INSTANCE = new WebStoreDbProvider(0);

  /** The same factory as INSTANCE, as WebStoreDb reads it. */
  public static final WebStoreDbProvider DEFAULT = INSTANCE;

  public WebStoreDbProvider(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke() {
    PriApp app = PriApp.instance;
    PriApp context = com.facebook.appevents.WmVNvN_2.mn();

    byte[] encodedName = {};
    DependencyRef ref = Resolver.resolve(context, WebStoreDb.class, W.Wwv(encodedName, new byte[]{}));
    // Set before get is called, so the flag is already on the reference when the instance is
    // fetched.
    ref.shared = true;
    return (WebStoreDb) ref.get();
  }
}
