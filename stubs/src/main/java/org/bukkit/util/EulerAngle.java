// Stand-in for the Bukkit API.
package org.bukkit.util;

public class EulerAngle {

    private final double x;
    private final double y;
    private final double z;

    public EulerAngle(final double x, final double y, final double z) {
	this.x = x;
	this.y = y;
	this.z = z;
    }

    @Override
    public String toString() {
	return String.format("%.3f %.3f %.3f", x, y, z);
    }
}
