/*
 * Reads a named field or calls a named method by reflection, trying the target's own class first
 * and then each superclass in turn, until one declares the member.
 */
package app.cache.download;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads fields and calls methods by name, up the class hierarchy; null when there is none.
 */
public class ActivityFieldReader {

    public static Object readField(Object target, String name) {
        for (Class<?> type = target == null ? null : target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
            }
        }
        return null;
    }

    public static Object readValue(Object target, String method, Class<?>[] types, Object[] args) {
        for (Class<?> type = target == null ? null : target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                // Null types or args count as empty arrays, so a no-argument method needs no
                // arrays; the types must equal the declared parameter types exactly.
                Method m = type.getDeclaredMethod(method, types == null ? new Class<?>[0] : types);
                m.setAccessible(true);
                return m.invoke(target, args == null ? new Object[0] : args);
            } catch (InvocationTargetException e) {
                // A method that was found but threw stops the search at once, without trying
                // superclasses.
                return null;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return null;
    }
}
