// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
	File file; Object root;
	public FileConfiguration(File f) {
		file = f;
		try (InputStream in = new FileInputStream(f)) { root = new Yaml().load(in); } catch (IOException e) {}
	}
	Object get(String path) {
		Object o = root;
		for (String k : path.split("\\.")) { Map<?, ?> m = o instanceof Map ? (Map<?, ?>) o : new HashMap<>(); o = null; for (Object x : m.keySet()) if (k.equals(String.valueOf(x))) o = m.get(x); }
		return o;
	}
	public String getString(String path) { Object o = get(path); return o == null ? null : String.valueOf(o); }
	public int getInt(String path) { Object o = get(path); return o instanceof Number ? ((Number) o).intValue() : 0; }
	public List<String> getStringList(String path) {
		List<String> l = new ArrayList<>(); Object o = get(path);
		if (o instanceof List) for (Object x : (List<?>) o) l.add(String.valueOf(x));
		return l;
	}
	public void save() { try { Files.write(file.toPath(), new Yaml().dump(root).getBytes("UTF-8")); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
