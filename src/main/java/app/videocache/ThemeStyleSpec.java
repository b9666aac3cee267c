package app.videocache;

import com.facebook.appevents.W;

/**
 * Holds a set of final layout numbers plus a type string and a style index. It maps the type to an
 * int value in two separate ways. Both methods use the same 19 hash cases on type and confirm each
 * with equals. resolveIconRes returns exactly the same values as
 * ResourceKeyMapper.resourceIdForKey, case by case, with the fallback 2131755265. resolveLabelRes
 * has its own table, with the fallback 2131952137. Neither method changes state, so they can be
 * called in any order and any number of times.
 */
public final class ThemeStyleSpec {
  public final double width;
  public final double height;
  public final double x;
  public final String type;
  public final double padding;
  public final double margin;
  public final double elevation;
  public final int styleIndex;

  /**
   * Every argument is stored without checks. A null type is accepted here but makes both resolve
   * methods throw when they call type.hashCode().
   */
  public ThemeStyleSpec(double width, double height, double x, String type, double padding, double margin, double elevation, int styleIndex) {
    W.Wwv(new byte[]{}, new byte[]{});
    this.width = width;
    this.height = height;
    this.x = x;
    this.type = type;
    this.padding = padding;
    this.margin = margin;
    this.elevation = elevation;
    this.styleIndex = styleIndex;
  }

  // Maps the type to an icon resource id; unknown types get the fallback id.
  public final int resolveIconRes() {
    // The lookup runs in two steps: hashCode narrows the input to one case, then equals confirms
    // it. On a confirmed match the method returns that case's value. On a failed match it breaks
    // out of the switch and ends at the fallback below.
    switch (this.type.hashCode()) {
      case 69790:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755247;
        }
        break;
      case 2110130:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755246;
        }
        break;
      case 2537604:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755245;
        }
        break;
      case 305717133:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755254;
        }
        break;
      case 306014525:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755252;
        }
        break;
      case 306057004:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755253;
        }
        break;
      case 675785344:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755260;
        }
        break;
      case 899112444:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755261;
        }
        break;
      case 914632608:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755255;
        }
        break;
      case 914930000:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755256;
        }
        break;
      case 914972479:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755257;
        }
        break;
      case 1516967530:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755266;
        }
        break;
      case 1665536330:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755264;
        }
        break;
      case 1665578809:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755242;
        }
        break;
      case 1821341542:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755267;
        }
        break;
      case 1842989692:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755249;
        }
        break;
      case 1843287084:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755248;
        }
        break;
      case 1843329563:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755250;
        }
        break;
      case 1990778084:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131755243;
        }
        break;
      // Types whose hash is in none of the 19 cases fall through to the common fallback.
      default:
        break;
    }
    // Both unknown hashes and collisions that fail equals end here. For example, a type hashing to
    // 2110130 that is not the expected string returns 2131755265, not 2131755246.
    return 2131755265;
  }

  // Maps the type to a label resource id; unknown types get the fallback id.
  public final int resolveLabelRes() {
    // The hash cases are the same as in resolveIconRes, but here each case returns the fallback
    // 2131952137 directly when equals fails, without breaking out. The result for a non-match is
    // the same either way.
    switch (this.type.hashCode()) {
      case 69790:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951861;
        }
        // A collision on hash 69790 returns the fallback at once. The same pattern repeats in
        // every case below.
        return 2131952137;
      case 2110130:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951830;
        }
        return 2131952137;
      case 2537604:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131952106;
        }
        return 2131952137;
      case 305717133:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951898;
        }
        return 2131952137;
      case 306014525:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951899;
        }
        return 2131952137;
      case 306057004:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951900;
        }
        return 2131952137;
      case 675785344:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951764;
        }
        return 2131952137;
      // This case and the 675785344 case give the same result, 2131951764. Two different types
      // therefore share one label value, although their icon values differ (2131755260 and
      // 2131755261).
      case 899112444:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951764;
        }
        return 2131952137;
      case 914632608:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951978;
        }
        return 2131952137;
      case 914930000:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951979;
        }
        return 2131952137;
      case 914972479:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951980;
        }
        return 2131952137;
      case 1516967530:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131952139;
        }
        return 2131952137;
      case 1665536330:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131952136;
        }
        return 2131952137;
      case 1665578809:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951733;
        }
        return 2131952137;
      // Returns 2131952139, the same as the 1516967530 case, so these two types also share a
      // label.
      case 1821341542:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131952139;
        }
        return 2131952137;
      case 1842989692:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951876;
        }
        return 2131952137;
      case 1843287084:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951877;
        }
        return 2131952137;
      case 1843329563:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131951878;
        }
        return 2131952137;
      case 1990778084:
        if (this.type.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
          return 2131952079;
        }
        return 2131952137;
      // Types with an unlisted hash get 2131952137, the same value returned after a failed equals
      // check in any case above.
      default:
        return 2131952137;
    }
  }
}
