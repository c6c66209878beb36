// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;

public class PlayerInventory extends ArrayList<ItemStack> {

    public void addItem(final ItemStack... items) {
	Collections.addAll(this, items);
    }
}
