/*
 * Turns an item into a display. getItemState classifies the item's numeric id against the blocks,
 * tools and items lists in the config. createItem spawns an invisible, gravity-free armor stand
 * without a base plate that holds the item in its right hand, with a height offset and arm pose
 * picked by that state. An item whose state is 0 gets no stand, and createItem returns null.
 */
package me.lordevo.grounditems.utils;

import me.lordevo.grounditems.Main;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class CreatingItem {

    public ArmorStand createItem(final Location location, final ItemStack itemStack) {
	final int state = getItemState(itemStack);
	// Items: the stand is lowered by 0.8 and the arm turns about its vertical axis by the
	// location's yaw; for example, yaw 90 becomes about 1.571 radians.
	if(state == 3) {
	    final Location loc = new Location(location.getWorld(), location.getX(), location.getY() - 0.8, location.getZ());
	    final ArmorStand armorStand = location.getWorld().spawn(loc, ArmorStand.class);

	    armorStand.setBasePlate(false);
	    armorStand.setArms(true);
	    final EulerAngle right = new EulerAngle(0.0, Math.toRadians(location.getYaw()), 0.0);
	    armorStand.setRightArmPose(right);
	    armorStand.setGravity(false);
	    armorStand.setVisible(false);
	    armorStand.setItemInHand(itemStack);
	    return armorStand;
	} else if(state == 2) {
	    // Tools: lowered by 1.35. Instead of turning the arm, the stand itself faces the negated
	    // yaw, and the arm keeps a fixed pose.
	    final Location loc = new Location(location.getWorld(), location.getX(), location.getY() - 1.35, location.getZ(), -location.getYaw(), 0.0F);
	    final ArmorStand armorStand = location.getWorld().spawn(loc, ArmorStand.class);

	    armorStand.setBasePlate(false);
	    armorStand.setArms(true);
	    final EulerAngle right = new EulerAngle(-2.4683942278205517, 0.0, 1.5707963267948966);
	    armorStand.setRightArmPose(right);
	    armorStand.setGravity(false);
	    armorStand.setVisible(false);
	    armorStand.setItemInHand(itemStack);
	    return armorStand;
	} else if(state == 1) {
	    // Blocks: lowered by 0.65, with the arm tilted by a fixed amount and turned by the yaw as
	    // for items.
	    final Location loc = new Location(location.getWorld(), location.getX(), location.getY() - 0.65, location.getZ());
	    final ArmorStand armorStand = location.getWorld().spawn(loc, ArmorStand.class);

	    armorStand.setBasePlate(false);
	    armorStand.setArms(true);
	    final EulerAngle right = new EulerAngle(-0.2617993877991494, Math.toRadians(location.getYaw()), 0.0);
	    armorStand.setRightArmPose(right);
	    armorStand.setGravity(false);
	    armorStand.setVisible(false);
	    armorStand.setItemInHand(itemStack);
	    return armorStand;
	}

	return null;
    }

    /**
     * Returns 1 for an id listed under blocks, 2 under tools, 3 under items and 0 otherwise. Each
     * list is id numbers joined by "-", such as "1-4-17". Blocks are checked first, so an id in
     * two lists takes the lower state. A non-numeric entry is skipped.
     */
    public int getItemState(final ItemStack itemStack) {
	// The three lists are read from the config on every call, so each drop and each spawn sees the
	// current values.
	final String[] blocks = Main.config.getConfig().getString("blocks").split("-");
	final String[] tools = Main.config.getConfig().getString("tools").split("-");
	final String[] items = Main.config.getConfig().getString("items").split("-");

	if(blocks != null) {
	    for(String string : blocks) {
		try {
		    // An entry such as "x" in "1-x-4" throws here; it is logged and skipped, and 4 is
		    // still checked.
		    if(itemStack.getTypeId() == Integer.parseInt(string)) {
			return 1;
		    }
		} catch(NumberFormatException ex) {
		    System.out.println("Could not transform string to int");
		    continue;
		}
	    }
	}

	if(tools != null) {
	    for(String string : tools) {
		try {
		    if(itemStack.getTypeId() == Integer.parseInt(string)) {
			return 2;
		    }
		} catch(NumberFormatException ex) {
		    System.out.println("Could not transform string to int");
		    continue;
		}
	    }
	}

	if(items != null) {
	    for(String string : items) {
		try {
		    if(itemStack.getTypeId() == Integer.parseInt(string)) {
			return 3;
		    }
		} catch(NumberFormatException ex) {
		    System.out.println("Could not transform string to int");
		    continue;
		}
	    }
	} else {
	    return 0;
	}

	return 0;
    }
}
