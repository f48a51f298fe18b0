// Stand-in for a Play Billing service request that is only cast to here.
package billing;

public class ServiceRequest {
}
