/*
 * Declares the render and tick contract for game objects and creates four shared SyncVector
 * collections once, at class load, which callers reach through static fields.
 */
package app.game;

public abstract class GameObject {
   public static SyncVector objectsA;
   public static SyncVector objectsB;
   public static SyncVector objectsC;
   public static SyncVector objectsD;

   static {
      Static.regClass(128);
      cinitclone();
   }

   public abstract void render(ScaledGraphics g);

   public static void cinitclone() {
      objectsB = new SyncVector();
      objectsA = new SyncVector();
      objectsC = new SyncVector();
      objectsD = new SyncVector();
   }

   public abstract void tick();

   public static void clears() {
	}
}
