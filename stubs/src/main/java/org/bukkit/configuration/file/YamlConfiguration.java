// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private Map<String, Object> values = new LinkedHashMap<String, Object>();

    /**
     * Paths are flat keys here; Bukkit splits them on dots into sections.
     */
    public Object get(final String path) {
	return values.get(path);
    }

    public void set(final String path, final Object value) {
	values.put(path, value);
    }

    public String getString(final String path) {
	return Objects.toString(values.get(path), null);
    }

    public int getInt(final String path) {
	// A missing or non-integer value throws here, whereas Bukkit returns 0.
	return (Integer) values.get(path);
    }

    public boolean getBoolean(final String path) {
	return Boolean.TRUE.equals(values.get(path));
    }

    @SuppressWarnings("unchecked")
    public void load(final File file) throws IOException {
	// A missing file gives an empty config here; Bukkit throws FileNotFoundException.
	final Object loaded = file.exists() ? convert(new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)), false) : null;
	values = loaded != null ? (Map<String, Object>) loaded : new LinkedHashMap<String, Object>();
    }

    public void save(final File file) throws IOException {
	Files.write(file.toPath(), new Yaml().dump(convert(values, true)).getBytes(StandardCharsets.UTF_8));
    }

    private static Object convert(final Object value, final boolean saving) {
	if(saving && value instanceof ConfigurationSerializable) {
	    final Map<String, Object> map = new LinkedHashMap<String, Object>();
	    map.put("==", ConfigurationSerialization.getAlias(value.getClass()));
	    map.putAll(((ConfigurationSerializable) value).serialize());
	    return convert(map, true);
	}
	if(value instanceof List) {
	    final List<Object> list = new ArrayList<Object>();
	    for(Object element : (List<?>) value) {
		list.add(convert(element, saving));
	    }
	    return list;
	}
	if(value instanceof Map) {
	    final Map<String, Object> map = new LinkedHashMap<String, Object>();
	    for(Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
		map.put(String.valueOf(entry.getKey()), convert(entry.getValue(), saving));
	    }
	    return !saving && map.containsKey("==") ? ConfigurationSerialization.deserializeObject(map) : map;
	}
	return value;
    }
}
