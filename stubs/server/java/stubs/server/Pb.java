package stubs.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Test-side access to the app's protobuf-lite classes in com.ixretro.lib_grpcapi. Their builders
 * only carry the setters the app needs (responses have none), so the stand-in server fills the
 * generated private fields ("token_", "deviceList_", oneof "dataCase_"/"data_") of a fresh
 * instance and lets the class's own schema serialize it. Requests are parsed with the class's
 * parseFrom and read the same way. Classes are looked up by name so that a class that is still
 * missing fails only the RPC that needs it.
 */
final class Pb {
    static final String PKG = "com.ixretro.lib_grpcapi.";

    private final MessageLite msg;

    private Pb(MessageLite msg) {
        this.msg = msg;
    }

    /** A new, empty, mutable message of the named class ("LoginRes", "DevListRes$DevRow"). */
    static Pb of(String simpleName) {
        try {
            Class<?> cls = Class.forName(PKG + simpleName);
            Constructor<?> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return new Pb((MessageLite) c.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("message class " + simpleName + " not usable: " + e, e);
        }
    }

    /** Parses request bytes with the named class. */
    static Pb parse(String simpleName, byte[] bytes) {
        try {
            Class<?> cls = Class.forName(PKG + simpleName);
            return new Pb((MessageLite) cls.getMethod("parseFrom", byte[].class).invoke(null, (Object) bytes));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot parse " + simpleName + ": " + e, e);
        }
    }

    private static Field field(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalStateException(cls.getSimpleName() + " has no field " + name);
    }

    private static Object unwrap(Object v) {
        return v instanceof Pb ? ((Pb) v).msg : v;
    }

    /** Sets a scalar, string, enum (as int) or message field. */
    Pb set(String name, Object value) {
        try {
            Field f = field(msg.getClass(), name);
            Object v = unwrap(value);
            Class<?> t = f.getType();
            if (t == ByteString.class && v instanceof String) {
                v = ByteString.copyFromUtf8((String) v);
            } else if (v instanceof Number) {
                Number n = (Number) v;
                if (t == int.class) {
                    v = n.intValue();
                } else if (t == long.class) {
                    v = n.longValue();
                } else if (t == float.class) {
                    v = n.floatValue();
                } else if (t == double.class) {
                    v = n.doubleValue();
                } else if (t == String.class) {
                    v = n.toString();
                }
            } else if (v instanceof Boolean && t == int.class) {
                v = (Boolean) v ? 1 : 0;
            }
            f.set(msg, v);
            return this;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Appends to a repeated field. */
    @SuppressWarnings("unchecked")
    Pb add(String name, Object value) {
        try {
            Field f = field(msg.getClass(), name);
            Internal.ProtobufList<Object> list = (Internal.ProtobufList<Object>) f.get(msg);
            if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(list.size() + 4);
                f.set(msg, list);
            }
            list.add(unwrap(value));
            return this;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts into a map field. */
    @SuppressWarnings("unchecked")
    Pb put(String name, Object key, Object value) {
        try {
            Field f = field(msg.getClass(), name);
            MapFieldLite<Object, Object> map = (MapFieldLite<Object, Object>) f.get(msg);
            if (!map.isMutable()) {
                map = map.mutableCopy();
                f.set(msg, map);
            }
            map.put(key, unwrap(value));
            return this;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the member of a oneof (fields "&lt;oneof&gt;Case_" and "&lt;oneof&gt;_"). */
    Pb oneof(String oneof, int number, Object value) {
        set(oneof + "Case_", number);
        return set(oneof + "_", value);
    }

    Object get(String name) {
        try {
            return field(msg.getClass(), name).get(msg);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    String str(String name) {
        Object v = get(name);
        if (v instanceof ByteString) {
            return ((ByteString) v).toStringUtf8();
        }
        return v == null ? "" : v.toString();
    }

    long num(String name) {
        Object v = get(name);
        if (v instanceof Boolean) {
            return (Boolean) v ? 1 : 0;
        }
        return ((Number) v).longValue();
    }

    List<?> list(String name) {
        return (List<?>) get(name);
    }

    Map<?, ?> map(String name) {
        return (Map<?, ?>) get(name);
    }

    MessageLite message() {
        return msg;
    }

    byte[] bytes() {
        return msg.toByteArray();
    }
}
