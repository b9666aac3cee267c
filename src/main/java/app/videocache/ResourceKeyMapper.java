/*
 * Holds a timestamp and a string key, both final, and turns the key into one of a fixed set of int
 * values. resourceIdForKey does this with a switch on the key's hash and an equals check, and
 * returns 2131755265 when nothing matches.
 */
package app.videocache;

import com.facebook.appevents.W;

public final class ResourceKeyMapper {
  /**
   * Stored as given; resourceIdForKey does not read it.
   */
  public final long timestamp;
  /**
   * The only input to resourceIdForKey; it must be non-null there, because hashCode is called on
   * it.
   */
  public final String key;

  /**
   * No check is made on either argument, so a null key is accepted here and fails only when
   * resourceIdForKey runs.
   */
  public ResourceKeyMapper(long timestamp, String key) {
    W.Wwv(new byte[]{}, new byte[]{});
    this.timestamp = timestamp;
    this.key = key;
  }

  // Maps the key to a string resource id; unknown keys get the fallback id.
  public final int resourceIdForKey() {
    // The hash only picks a candidate case; equals must still confirm the match, because different
    // strings can share a hash. A null key throws NullPointerException here. For example, if a key
    // hashes to 69790 but does not equal that case's string, the code breaks out of the switch and
    // the method returns 2131755265.
    switch (this.key.hashCode()) {
      case 69790:
        // Only an exact match of the whole string returns this case's value; a match of the hash
        // alone never does.
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755247;
        }
        break;
      case 2110130:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755246;
        }
        break;
      case 2537604:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755245;
        }
        break;
      case 305717133:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755254;
        }
        break;
      case 306014525:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755252;
        }
        break;
      case 306057004:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755253;
        }
        break;
      case 675785344:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755260;
        }
        break;
      case 899112444:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755261;
        }
        break;
      case 914632608:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755255;
        }
        break;
      case 914930000:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755256;
        }
        break;
      case 914972479:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755257;
        }
        break;
      case 1516967530:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755266;
        }
        break;
      case 1665536330:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755264;
        }
        break;
      case 1665578809:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755242;
        }
        break;
      case 1821341542:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755267;
        }
        break;
      case 1842989692:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755249;
        }
        break;
      case 1843287084:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755248;
        }
        break;
      case 1843329563:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755250;
        }
        break;
      case 1990778084:
        if (this.key.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755243;
        }
        break;
      // A hash that matches none of the 19 cases lands here and then gets the shared fallback
      // below.
      default:
        break;
    }
    // This is reached both by unmatched hashes and by hash collisions that failed the equals
    // check, so both kinds of input get the same result.
    return 2131755265;
  }
}
