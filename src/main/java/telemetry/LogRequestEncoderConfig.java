package telemetry;

import telemetry.EncoderConfig;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Each model type and its holder class are registered to the same encoder. JsonDataEncoderBuilder
 * looks encoders up by the value's runtime class, so registering only the interface would miss
 * holder instances.
 */
public final class LogRequestEncoderConfig {
    public static final LogRequestEncoderConfig INSTANCE = new LogRequestEncoderConfig();

    public void configure(EncoderConfig encoderConfig) {
        LogRequestEncoder mainEncoder = LogRequestEncoder.INSTANCE;
        // encoderConfig must be a JsonDataEncoderBuilder, or the cast throws ClassCastException.
        JsonDataEncoderBuilder eb = (JsonDataEncoderBuilder) encoderConfig;
        eb.registerEncoder(LogRequest.class, mainEncoder);
        eb.registerEncoder(LogRequestHolder.class, mainEncoder);

        eb.registerEncoder(ProtoRequest.class, EncoderTypeConfig.INSTANCE);
        eb.registerEncoder(TypeHolder.class, EncoderTypeConfig.INSTANCE);

        eb.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        eb.registerEncoder(ClientInfoHolder.class, ClientInfoEncoder.INSTANCE);

        eb.registerEncoder(ClientRequest.class, ClientRequestEncoder.INSTANCE);
        eb.registerEncoder(AdState.class, ClientRequestEncoder.INSTANCE);
        eb.registerEncoder(ProductRequest.class, MediaBrowserImpl.INSTANCE);
        eb.registerEncoder(ProductHolder.class, MediaBrowserImpl.INSTANCE);
        eb.registerEncoder(PrivacyContextModel.class, PrivacyContextEncoder.INSTANCE);
        eb.registerEncoder(AppOpenAdHolder.class, PrivacyContextEncoder.INSTANCE);
        eb.registerEncoder(PrivacyContext.class, PrequestEncoder.INSTANCE);
        eb.registerEncoder(PrequestHolder.class, PrequestEncoder.INSTANCE);
        eb.registerEncoder(OriginProductId.class, OriginProductIdEncoder.INSTANCE);
        eb.registerEncoder(OriginProductIdHolder.class, OriginProductIdEncoder.INSTANCE);
        eb.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        eb.registerEncoder(NetworkInfoHolder.class, NetworkInfoEncoder.INSTANCE);
        eb.registerEncoder(BlobModel.class, BlobEncoder.INSTANCE);
        eb.registerEncoder(EncryptedBlob.class, BlobEncoder.INSTANCE);
    }
}
