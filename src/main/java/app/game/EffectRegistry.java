/*
 * Keeps Cooldown objects in one static SyncHashtable keyed by their id boxed as Short, so register
 * and get must use the same id. Calling cinitclone again replaces the table and drops every
 * registered entry.
 */
package app.game;

public final class EffectRegistry {

    private static SyncHashtable cache;

    public static Cooldown get(final short s) {
        return (Cooldown)EffectRegistry.cache.get(new Short(s));
    }
    
    public static void register(final Cooldown cooldown) {
        EffectRegistry.cache.put(new Short(cooldown.id), cooldown);
    }
    
    static {
        Static.regClass(80);
        cinitclone();
    }
    
    public static void cinitclone() {
        EffectRegistry.cache = new SyncHashtable();
    }

    public static void clears() {
    }
}
