// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class ArmorStand {

    private final Location location;
    private boolean basePlate = true;
    private boolean arms;
    private EulerAngle rightArmPose;
    private boolean gravity = true;
    private boolean visible = true;
    private ItemStack itemInHand;

    /**
     * Constructed directly here; in Bukkit ArmorStand is an interface and stands come from
     * spawning.
     */
    public ArmorStand(final Location location) {
	this.location = location;
    }

    public void remove() {
	location.getWorld().getEntities().remove(this);
    }

    public void setBasePlate(final boolean basePlate) {
	this.basePlate = basePlate;
    }

    public void setArms(final boolean arms) {
	this.arms = arms;
    }

    public void setRightArmPose(final EulerAngle rightArmPose) {
	this.rightArmPose = rightArmPose;
    }

    public void setGravity(final boolean gravity) {
	this.gravity = gravity;
    }

    public void setVisible(final boolean visible) {
	this.visible = visible;
    }

    public void setItemInHand(final ItemStack itemInHand) {
	this.itemInHand = itemInHand;
    }

    @Override
    public String toString() {
	return String.format("armor stand at %s visible %b gravity %b base plate %b arms %b pose %s holding %s", location, visible, gravity, basePlate, arms, rightArmPose, itemInHand);
    }
}
