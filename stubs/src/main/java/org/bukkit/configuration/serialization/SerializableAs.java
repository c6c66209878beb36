// Stand-in for the Bukkit API.
package org.bukkit.configuration.serialization;

public @interface SerializableAs {

    String value();
}
