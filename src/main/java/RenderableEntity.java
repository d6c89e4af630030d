/**
 * Base for objects that update and render themselves, with four shared DataSet states that are
 * created once when the class initializes.
 */
public abstract class RenderableEntity {
   public static DataSet idleState;
   public static DataSet walkState;
   public static DataSet attackState;
   public static DataSet deathState;

   public abstract void render(ScaledGraphics graphics);

   public static void cinitclone() {
      idleState = new DataSet();
      walkState = new DataSet();
      attackState = new DataSet();
      deathState = new DataSet();
   }

   public abstract void update();

   public static void clears() {
   }

   static {
      Static.regClass(128);
      cinitclone();
   }
}
