package unnamed;

/**
 * The app server's answer readers as the sign-in names them: the kinds of TranscriptParser
 * (0 the sign-in session, 1 a summary's markdown, 2 a transcript), handed on to it.
 */
public final class ResponseHandler implements Mapper {
    private final TranscriptParser parser;

    public ResponseHandler(ParserContext source, byte kind) {
        this.parser = new TranscriptParser(source, kind);
    }

    @Override
    public Object invoke(Object input) {
        return parser.invoke(input);
    }
}
