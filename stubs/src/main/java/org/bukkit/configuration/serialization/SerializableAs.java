// Stand-in for the Bukkit API.
package org.bukkit.configuration.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableAs {

    String value();
}
