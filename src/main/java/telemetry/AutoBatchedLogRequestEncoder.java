/*
 * Wires the telemetry model types into a JSON encoder builder. For each of ten types, configure
 * registers the interface and its AutoValue_ holder class against that type's singleton
 * ObjectEncoder. Nested values that one encoder adds, such as logRequests or prequest, then
 * resolve to the next encoder.
 */
package telemetry;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Each model type and its holder class are registered to the same encoder. JsonDataEncoderBuilder
 * looks encoders up by the value's runtime class, so registering only the interface would miss
 * holder instances.
 */
public final class AutoBatchedLogRequestEncoder {
    /**
     * Stateless singleton; configure keeps nothing between calls, so the one instance can serve
     * any number of builders.
     */
    public static final AutoBatchedLogRequestEncoder INSTANCE = new AutoBatchedLogRequestEncoder();

    /**
     * Registration order does not matter here, because each class appears exactly once and lookup
     * is by exact class.
     */
    public void configure(EncoderConfig encoderConfig) {
        BatchedLogRequestEncoder mainEncoder = BatchedLogRequestEncoder.INSTANCE;
        // encoderConfig must be a JsonDataEncoderBuilder, or the cast throws ClassCastException.
        JsonDataEncoderBuilder eb = (JsonDataEncoderBuilder) encoderConfig;
        // The top-level batch: its encoder writes the list of log requests under "logRequest", and
        // each of those then resolves through the LogRequest pair below.
        eb.registerEncoder(BatchedLogRequest.class, mainEncoder);
        eb.registerEncoder(AutoValue_BatchedLogRequest.class, mainEncoder);

        eb.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
        eb.registerEncoder(AutoValue_LogRequest.class, LogRequestEncoder.INSTANCE);

        eb.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        eb.registerEncoder(AutoValue_ClientInfo.class, ClientInfoEncoder.INSTANCE);

        eb.registerEncoder(AndroidClientInfo.class, AndroidClientInfoEncoder.INSTANCE);
        eb.registerEncoder(AutoValue_AndroidClientInfo.class, AndroidClientInfoEncoder.INSTANCE);
        eb.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        eb.registerEncoder(AutoValue_LogEvent.class, LogEventEncoder.INSTANCE);
        // ComplianceData's encoder writes privacyContext, which resolves through the
        // ExternalPrivacyContext pair below; its prequest in turn resolves through
        // ExternalPRequestContext.
        eb.registerEncoder(ComplianceData.class, ComplianceDataEncoder.INSTANCE);
        eb.registerEncoder(AutoValue_ComplianceData.class, ComplianceDataEncoder.INSTANCE);
        eb.registerEncoder(ExternalPrivacyContext.class, ExternalPrivacyContextEncoder.INSTANCE);
        eb.registerEncoder(AutoValue_ExternalPrivacyContext.class, ExternalPrivacyContextEncoder.INSTANCE);
        eb.registerEncoder(ExternalPRequestContext.class, ExternalPRequestContextEncoder.INSTANCE);
        eb.registerEncoder(AutoValue_ExternalPRequestContext.class, ExternalPRequestContextEncoder.INSTANCE);
        eb.registerEncoder(NetworkConnectionInfo.class, NetworkConnectionInfoEncoder.INSTANCE);
        eb.registerEncoder(AutoValue_NetworkConnectionInfo.class, NetworkConnectionInfoEncoder.INSTANCE);
        eb.registerEncoder(ExperimentIds.class, ExperimentIdsEncoder.INSTANCE);
        eb.registerEncoder(AutoValue_ExperimentIds.class, ExperimentIdsEncoder.INSTANCE);
    }
}
