// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean contains(String key) { return tags.containsKey(key); }
    public void put(String key, CompoundTag tag) { tags.put(key, tag); }
    /**
     * Getters here throw on a value of another type; Minecraft's return the default.
     */
    public CompoundTag getCompound(String key) { return (CompoundTag) tags.getOrDefault(key, new CompoundTag()); }
    public void putBoolean(String key, boolean value) { tags.put(key, value); }
    public boolean getBoolean(String key) { return (Boolean) tags.getOrDefault(key, false); }
    public void putString(String key, String value) { tags.put(key, value); }
    public String getString(String key) { return (String) tags.getOrDefault(key, ""); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public int getInt(String key) { return (Integer) tags.getOrDefault(key, 0); }
}
