/*
 * A global cache of Effect objects keyed by frameId boxed as a Short. put stores the effect under
 * its own frameId, so a later effect with the same id takes its place.
 */
package app.core;

public final class EffectCache2 {
  private static SynchronizedTable entries;

  public static void cinitclone() {
    EffectCache2.entries = new SynchronizedTable();
  }

  public static Effect get(final short n) {
    return (Effect)EffectCache2.entries.get(new Short(n));
  }

  public static void put(final Effect effect) {
    EffectCache2.entries.put(new Short(effect.frameId), effect);
  }

  public static void clears() {
  }

  static {
    Static.regClass(80);
    cinitclone();
  }
}
