/*
 * Holds a unit kind's display label, its code and the three slot-group indices for head, leg and
 * body that Unit.render draws from.
 */
package app.game;

public final class UnitType {

  static {
    Static.regClass(35);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }

  public String label;
  public int code;
  public int headSheet;
  public int legSheet;
  public int bodySheet;
  public String[][] texts;

}
