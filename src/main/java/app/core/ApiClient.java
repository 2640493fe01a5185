package app.core;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns an annotated service interface into HTTP calls: each method's annotations describe the
 * request, the converter factories turn parameters into bodies and response bodies into values.
 * Methods that end in a continuation run the call and return its ApiResponse (or the converted
 * body); methods returning ApiCall return a call to run later.
 */
public final class ApiClient {
    public final HttpCall.Factory callFactory;
    public final String baseUrl;
    public final List<Converter.Factory> converterFactories;
    private final Map<Method, ServiceMethod> serviceMethods = new ConcurrentHashMap<>();

    public ApiClient(HttpCall.Factory callFactory, String baseUrl, List<Converter.Factory> converterFactories) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
    }

    public final <T> T create(final Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                return serviceMethod(method).invoke(args != null ? args : new Object[0]);
            }
        });
    }

    private ServiceMethod serviceMethod(Method method) {
        ServiceMethod result = serviceMethods.get(method);
        if (result == null) {
            result = new ServiceMethod(this, method);
            serviceMethods.put(method, result);
        }
        return result;
    }

    /**
     * The first factory's converter from a response body to type.
     */
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations) {
        for (Converter.Factory factory : converterFactories) {
            Converter<ResponseBody, ?> converter = factory.converterForAnnotated(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }

    /**
     * The first factory's converter from type to a request body.
     */
    public final Converter<Object, RequestBody> requestBodyConverter(Type type) {
        for (Converter.Factory factory : converterFactories) {
            Converter converter = factory.converterFor(type);
            if (converter != null) {
                return (Converter<Object, RequestBody>) converter;
            }
        }
        throw new IllegalArgumentException("Could not locate RequestBody converter for " + type);
    }

    static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            return java.lang.reflect.Array.newInstance(rawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof WildcardType) {
            return rawType(((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        throw new IllegalArgumentException("Unexpected type: " + type);
    }

    static boolean isContinuation(Class<?> type) {
        return Continuation.class.isAssignableFrom(type) || kotlin.coroutines.Continuation.class.isAssignableFrom(type);
    }

    static Type firstTypeArgument(Type type) {
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (argument instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) argument;
            argument = wildcard.getLowerBounds().length > 0 ? wildcard.getLowerBounds()[0] : wildcard.getUpperBounds()[0];
        }
        return argument;
    }

    /**
     * Runs a built request and converts the response: 2xx bodies through the converter (204 and
     * 205 give null), other codes keep their body as the error body.
     */
    static ApiResponse<Object> parseResponse(Response raw, Converter<ResponseBody, ?> converter) throws IOException {
        ResponseBody body = raw.body;
        Response.Builder stripped = raw.newBuilder();
        stripped.body = body == null ? null : new NoContentBody(body.contentType(), body.contentLength());
        Response rawResponse = stripped.build();
        if (!raw.isSuccessful()) {
            ResponseBody errorBody = null;
            if (body != null) {
                try {
                    errorBody = ResponseBody.BodyFactory.create(body.readString(), body.contentType());
                } finally {
                    body.close();
                }
            }
            return new ApiResponse<>(rawResponse, null, errorBody);
        }
        if (raw.code == 204 || raw.code == 205 || body == null) {
            if (body != null) {
                body.close();
            }
            return new ApiResponse<>(rawResponse, null, null);
        }
        return new ApiResponse<>(rawResponse, converter.convert(body), null);
    }

    /**
     * Body left on a response whose content went to a converter; it has no readable content.
     */
    public static final class NoContentBody extends ResponseBody {
        public final MediaType contentType;
        public final long contentLength;

        public NoContentBody(MediaType contentType, long contentLength) {
            this.contentType = contentType;
            this.contentLength = contentLength;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() {
            return contentLength;
        }

        @Override
        public BufferedSource2 source() {
            throw new IllegalStateException("Cannot read raw response body of a converted body.");
        }
    }

    /**
     * One interface method: its HTTP method, relative URL, fixed headers and how each parameter
     * goes into the request.
     */
    static final class ServiceMethod {
        final ApiClient client;
        final Method method;
        String httpMethod;
        String relativeUrl;
        boolean hasBody;
        boolean formEncoded;
        final HeaderSet.Builder fixedHeaders = new HeaderSet.Builder();
        final Annotation[][] parameterAnnotations;
        final Type[] parameterTypes;
        final boolean suspending;
        final boolean wrapsResponse;
        final boolean returnsCall;
        final Type bodyType;

        ServiceMethod(ApiClient client, Method method) {
            this.client = client;
            this.method = method;
            for (Annotation annotation : method.getAnnotations()) {
                if (annotation instanceof HttpGet) {
                    setMethod("GET", ((HttpGet) annotation).value(), false);
                } else if (annotation instanceof HttpPost) {
                    setMethod("POST", ((HttpPost) annotation).value(), true);
                } else if (annotation instanceof MethodDescription2) {
                    setMethod("GET", ((MethodDescription2) annotation).value(), false);
                } else if (annotation instanceof HttpRoute) {
                    HttpRoute route = (HttpRoute) annotation;
                    setMethod(route.method(), route.path(), route.hasBody());
                } else if (annotation instanceof HttpHeaders) {
                    addHeaders(((HttpHeaders) annotation).value());
                } else if (annotation instanceof MethodTag) {
                    addHeaders(((MethodTag) annotation).value());
                } else if (annotation instanceof FormEncoded) {
                    formEncoded = true;
                }
            }
            if (httpMethod == null) {
                throw new IllegalArgumentException("HTTP method annotation is required on " + method);
            }
            this.parameterAnnotations = method.getParameterAnnotations();
            Type[] types = method.getGenericParameterTypes();
            this.suspending = types.length > 0 && isContinuation(rawType(types[types.length - 1]));
            Type resultType;
            if (suspending) {
                this.parameterTypes = java.util.Arrays.copyOf(types, types.length - 1);
                resultType = firstTypeArgument(types[types.length - 1]);
            } else {
                this.parameterTypes = types;
                resultType = method.getGenericReturnType();
            }
            Class<?> resultClass = rawType(resultType);
            this.returnsCall = resultClass == ApiCall.class;
            this.wrapsResponse = resultClass == ApiResponse.class || returnsCall;
            this.bodyType = wrapsResponse ? firstTypeArgument(resultType) : resultType;
        }

        private void setMethod(String httpMethod, String path, boolean hasBody) {
            if (this.httpMethod != null) {
                throw new IllegalArgumentException("Only one HTTP method is allowed on " + method);
            }
            this.httpMethod = httpMethod;
            this.relativeUrl = path;
            this.hasBody = hasBody;
        }

        private void addHeaders(String[] lines) {
            for (String line : lines) {
                fixedHeaders.addLine(line);
            }
        }

        Request2 buildRequest(Object[] args) throws IOException {
            String url = relativeUrl;
            StringBuilder query = new StringBuilder();
            StringBuilder form = new StringBuilder();
            Request2.RequestBuilder builder = new Request2.RequestBuilder();
            builder.headers = new HeaderSet(fixedHeaders.namesAndValues).newBuilder();
            RequestBody body = null;
            for (int i = 0; i < parameterTypes.length; i++) {
                Object value = args[i];
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof EncodedParam) {
                        EncodedParam path = (EncodedParam) annotation;
                        String text = String.valueOf(value);
                        url = url.replace("{" + path.value() + "}", path.encoded() ? text : encode(text).replace("+", "%20"));
                    } else if (annotation instanceof QueryParam) {
                        QueryParam param = (QueryParam) annotation;
                        appendPair(query, param.value(), value, param.encoded());
                    } else if (annotation instanceof FormField) {
                        appendPair(form, ((FormField) annotation).value(), value, false);
                    } else if (annotation instanceof HeaderParam) {
                        if (value != null) {
                            builder.addHeader(((HeaderParam) annotation).value(), String.valueOf(value));
                        }
                    } else if (annotation instanceof ParameterAnnotation) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                            builder.addHeader(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                        }
                    } else if (annotation instanceof RequestParam) {
                        url = String.valueOf(value);
                    } else if (annotation instanceof ParameterTag) {
                        body = client.requestBodyConverter(parameterTypes[i]).convert(value);
                    }
                }
            }
            String target = URI.create(client.baseUrl).resolve(url).toString();
            if (query.length() > 0) {
                target = target + (target.indexOf('?') == -1 ? '?' : '&') + query;
            }
            builder.url(target);
            if (formEncoded) {
                body = RequestBody.Factory.create(form.toString(), MediaType.Companion.parse("application/x-www-form-urlencoded"));
            }
            if (body == null && hasBody) {
                body = RequestBody.Factory.create("", null);
            }
            builder.method(httpMethod, body);
            return builder.build();
        }

        private static void appendPair(StringBuilder target, String name, Object value, boolean encoded) {
            if (value == null) {
                return;
            }
            if (target.length() > 0) {
                target.append('&');
            }
            String text = String.valueOf(value);
            target.append(encoded ? name : encode(name)).append('=').append(encoded ? text : encode(text));
        }

        private static String encode(String text) {
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }

        Object invoke(Object[] args) throws IOException {
            ServiceCall call = new ServiceCall(this, args);
            if (returnsCall) {
                return call;
            }
            try {
                ApiResponse<Object> response = call.execute();
                if (wrapsResponse) {
                    return response;
                }
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.rawResponse.code + " " + response.rawResponse.message);
                }
                return response.body;
            } catch (IOException e) {
                if (!suspending) {
                    throw e;
                }
                // As Retrofit's suspend support: the failure reaches the caller through its
                // continuation (a proxy would wrap it, being undeclared).
                Object continuation = args[args.length - 1];
                Object failure = kotlin.ResultKt.createFailure(e);
                if (continuation instanceof kotlin.coroutines.Continuation) {
                    ((kotlin.coroutines.Continuation<?>) continuation).resumeWith(failure);
                } else {
                    ((Continuation<?>) continuation).resumeWith(failure);
                }
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }

    /**
     * One run of a service method with its arguments; it can be run once, now or on the client's
     * dispatcher.
     */
    static final class ServiceCall implements ApiCall<Object> {
        final ServiceMethod serviceMethod;
        final Object[] args;
        private HttpCall rawCall;
        private volatile boolean canceled;

        ServiceCall(ServiceMethod serviceMethod, Object[] args) {
            this.serviceMethod = serviceMethod;
            this.args = args;
        }

        private synchronized HttpCall rawCall() throws IOException {
            if (rawCall == null) {
                rawCall = (HttpCall) serviceMethod.client.callFactory.newCall(serviceMethod.buildRequest(args));
                if (canceled) {
                    rawCall.cancel();
                }
            }
            return rawCall;
        }

        @Override
        public ApiCall<Object> cloneCall() {
            return new ServiceCall(serviceMethod, args);
        }

        @Override
        public void enqueue(final Callback8<Object> callback) {
            final ServiceCall self = this;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ApiResponse<Object> response;
                    try {
                        response = execute();
                    } catch (Throwable e) {
                        callback.onFailure(self, e);
                        return;
                    }
                    callback.onResponse(self, response);
                }
            }).start();
        }

        @Override
        public ApiResponse<Object> execute() throws IOException {
            Converter<ResponseBody, ?> converter = serviceMethod.client.responseBodyConverter(serviceMethod.bodyType, serviceMethod.method.getAnnotations());
            return parseResponse(rawCall().execute(), converter);
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void cancel() {
            canceled = true;
            synchronized (this) {
                if (rawCall != null) {
                    rawCall.cancel();
                }
            }
        }

        @Override
        public Request2 timeout() {
            try {
                return rawCall().request();
            } catch (IOException e) {
                throw new IllegalStateException("Unable to create request.", e);
            }
        }
    }

    public static final class Builder {
        public HttpCall.Factory client;
        public String baseUrl;
        public final List<Converter.Factory> converterFactories = new ArrayList<>();

        /**
         * The base URL must end in '/', so relative paths resolve below it.
         */
        public final Builder baseUrl(String baseUrl) {
            if (!baseUrl.endsWith("/")) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            this.baseUrl = baseUrl;
            return this;
        }

        public final Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public final ApiClient build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            if (client == null) {
                client = new HttpClient();
            }
            List<Converter.Factory> factories = new ArrayList<>();
            factories.add(new ConverterFactory());
            factories.addAll(converterFactories);
            factories.add(new OptionalConverterFactory());
            return new ApiClient(client, baseUrl, factories);
        }
    }
}
