/*
 * Holds one constant build identifier string for the agent.
 */
package co.elastic.otel.android.internal.generated;

public class ElasticAgentConfig {
    public static final String BUILD_ID = "aac26cc74c9c39556e2be6a03110c483b02696a6f12ba830427fd454f1b82a83";
}
