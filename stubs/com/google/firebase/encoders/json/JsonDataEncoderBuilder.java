// Stand-in for Firebase JsonDataEncoderBuilder: a JSON DataEncoder over registered ObjectEncoders (null fields left out).
package com.google.firebase.encoders.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Null fields handed to add are left out, whereas Firebase's builder writes them unless
 * ignoreNullValues(true) is set.
 */
public final class JsonDataEncoderBuilder implements EncoderConfig {
    public final HashMap<Class, ObjectEncoder> encoders = new HashMap<>();

    @Override
    public JsonDataEncoderBuilder registerEncoder(Class type, ObjectEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }

    public DataEncoder build() {
        return new DataEncoder() {
            @Override
            public void encode(Object obj, Writer writer) throws IOException {
                JsonWriter json = new JsonWriter(writer);
                write(json, obj);
                json.flush();
            }

            @Override
            public String encode(Object obj) {
                StringWriter out = new StringWriter();
                try {
                    encode(obj, out);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return out.toString();
            }
        };
    }

    void write(JsonWriter json, Object value) throws IOException {
        ObjectEncoder encoder = value == null ? null : encoders.get(value.getClass());
        if (value == null) {
            json.nullValue();
        } else if (encoder != null) {
            json.beginObject();
            encoder.encode(value, new ObjectEncoderContext() {
                @Override
                public ObjectEncoderContext add(com.google.firebase.encoders.FieldDescriptor field, Object v) throws IOException {
                    if (v != null) {
                        json.name(field.getName());
                        write(json, v);
                    }
                    return this;
                }
            });
            json.endObject();
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            json.value(value.toString());
        } else if (value instanceof byte[]) {
            json.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Iterable) {
            json.beginArray();
            for (Object item : (Iterable) value) write(json, item);
            json.endArray();
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry e : ((Map<?, ?>) value).entrySet()) {
                json.name(String.valueOf(e.getKey()));
                write(json, e.getValue());
            }
            json.endObject();
        } else {
            throw new IOException("No encoder for " + value.getClass());
        }
    }
}
