package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for com.github.aurae.retrofit2:converter-logansquare, which is not served at a usable
 * version: a Retrofit converter that reads and writes bodies with LoganSquare. It handles classes
 * that have a LoganSquare mapper, and lists and string-keyed maps of them.
 */
public final class LoganSquareConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    private LoganSquareConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Class<?> listOf = elementClass(type, List.class);
        final Class<?> mapOf = elementClass(type, Map.class);
        if (listOf == null && mapOf == null && !(type instanceof Class && LoganSquare.supports((Class) type))) {
            return null;
        }
        final Type target = type;
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                try {
                    if (listOf != null) return LoganSquare.parseList(body.byteStream(), listOf);
                    if (mapOf != null) return LoganSquare.parseMap(body.byteStream(), mapOf);
                    return LoganSquare.parse(body.byteStream(), (Class<?>) target);
                } finally {
                    body.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        final Class<?> listOf = elementClass(type, List.class);
        final Class<?> mapOf = elementClass(type, Map.class);
        if (listOf == null && mapOf == null && !(type instanceof Class && LoganSquare.supports((Class) type))) {
            return null;
        }
        return new Converter<Object, RequestBody>() {
            @Override
            @SuppressWarnings("unchecked")
            public RequestBody convert(Object value) throws IOException {
                String json;
                if (listOf != null) json = LoganSquare.serialize((List) value, (Class) listOf);
                else if (mapOf != null) json = LoganSquare.serialize((Map) value, (Class) mapOf);
                else json = LoganSquare.serialize(value);
                return RequestBody.create(MEDIA_TYPE, json);
            }
        };
    }

    /**
     * The element class of a List&lt;X&gt; (or the value class of a Map&lt;String, X&gt;) whose X
     * LoganSquare supports, else null.
     */
    private static Class<?> elementClass(Type type, Class<?> raw) {
        if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != raw) {
            return null;
        }
        Type[] args = ((ParameterizedType) type).getActualTypeArguments();
        Type element = args[args.length - 1];
        return element instanceof Class && LoganSquare.supports((Class) element) ? (Class<?>) element : null;
    }
}
