/*
 * Plain holder for the seven values passed to its constructor, with the byte category widened into
 * type. The static block only registers the class, because cinitclone and clears are empty.
 */
package app.game;

public final class Stats2 {
   public int type;
   public int value;
   public String label;
   public int minValue;
   public String text;
   public int maxValue;
   public int count;

   public Stats2(byte category, int objectID, int amount, String nameLabel, String description, int minVal, int maxVal) {
      value = objectID;
      count = amount;
      type = category;
      label = nameLabel;
      text = description;
      minValue = minVal;
      maxValue = maxVal;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(164);
      cinitclone();
   }
}
