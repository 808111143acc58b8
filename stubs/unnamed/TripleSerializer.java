package unnamed;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's TripleSerializer as far as read: the serializers of its three parts. */
public final class TripleSerializer {
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;
    public final KSerializer thirdSerializer;

    public TripleSerializer(KSerializer firstSerializer, KSerializer secondSerializer, KSerializer thirdSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        this.thirdSerializer = thirdSerializer;
    }
}
