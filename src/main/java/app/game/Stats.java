/*
 * Holds a mutable set of character numbers, from hit points and mana to combat values and luck;
 * FrameSet keeps these in its primary and secondary arrays.
 */
package app.game;

public final class Stats {

    public int hp;
    public int mp;
    public int maxHp;
    public int maxMp;
    public int level;
    public int exp;
    public int gold;
    public int weight;
    public int critRate;
    public int attack;
    public int defense;
    public int speed;
    public int luck;

    public static void cinitclone() {
    }

    public static void clears() {
    }
    
    static {
        Static.regClass(43);
        cinitclone();
    }
}
