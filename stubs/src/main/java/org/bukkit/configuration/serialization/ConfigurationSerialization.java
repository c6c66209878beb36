// Stand-in for the Bukkit API.
package org.bukkit.configuration.serialization;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationSerialization {

    private static final Map<String, Class<?>> classes = new HashMap<String, Class<?>>();
    private static final Map<Class<?>, String> aliases = new HashMap<Class<?>, String>();

    public static void registerClass(final Class<? extends ConfigurationSerializable> type, final String alias) {
	classes.put(alias, type);
	aliases.put(type, alias);
    }

    public static String getAlias(final Class<?> type) {
	// Ignores SerializableAs, which Bukkit checks before falling back to the class name.
	return aliases.containsKey(type) ? aliases.get(type) : type.getName();
    }

    public static Object deserializeObject(final Map<String, Object> map) {
	final String alias = (String) map.get("==");
	try {
	    final Class<?> type = classes.containsKey(alias) ? classes.get(alias) : Class.forName(alias);
	    return type.getConstructor(Map.class).newInstance(map);
	} catch(ReflectiveOperationException ex) {
	    throw new IllegalArgumentException(ex);
	}
    }
}
