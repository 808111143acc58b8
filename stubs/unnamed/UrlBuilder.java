package unnamed;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl and HttpUrl.Builder under one name: parse reads a URL (against base when one
 * is given), build gives the finished URL, whose url field is its text and newBuilder a builder
 * for a changed copy; addQueryParameter adds an encoded query parameter.
 */
public final class UrlBuilder {
    public String url;
    private HttpUrl.Builder builder;

    public UrlBuilder() {
    }

    private UrlBuilder(HttpUrl built) {
        this.url = built.toString();
        this.builder = built.newBuilder();
    }

    public UrlBuilder parse(HttpUrl base, String input) {
        HttpUrl parsed = base == null ? HttpUrl.get(input) : base.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        builder = parsed.newBuilder();
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    public UrlBuilder build() {
        return new UrlBuilder(builder.build());
    }

    public UrlBuilder newBuilder() {
        return new UrlBuilder(HttpUrl.get(url));
    }
}
