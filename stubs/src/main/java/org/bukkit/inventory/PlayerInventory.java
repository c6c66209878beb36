// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayerInventory extends ArrayList<ItemStack> {

    public HashMap<Integer, ItemStack> addItem(final ItemStack... items) {
	final HashMap<Integer, ItemStack> leftover = new HashMap<Integer, ItemStack>();
	for(int i = 0; i < items.length; i++) {
	    // Never merges stacks, unlike Bukkit.
	    if(size() < 36) {
		add(items[i]);
	    } else {
		leftover.put(i, items[i]);
	    }
	}
	return leftover;
    }
}
