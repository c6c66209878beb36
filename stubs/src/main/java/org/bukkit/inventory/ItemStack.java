// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;

public class ItemStack implements ConfigurationSerializable {

    private final int typeId;
    private final int amount;

    public ItemStack(final int typeId, final int amount) {
	this.typeId = typeId;
	this.amount = amount;
    }

    public ItemStack(final Map<String, Object> map) {
	this((Integer) map.get("id"), (Integer) map.get("amount"));
    }

    @Override
    public Map<String, Object> serialize() {
	// Always stores id and amount; Bukkit stores the material name under type and skips amount 1.
	final Map<String, Object> map = new HashMap<String, Object>();
	map.put("id", typeId);
	map.put("amount", amount);
	return map;
    }

    public int getTypeId() {
	return typeId;
    }

    @Override
    public String toString() {
	return "id " + typeId + " x" + amount;
    }
}
