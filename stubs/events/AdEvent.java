// Stand-in for the Facebook SDK event type of AdRevenueLogger.onAdEvent.
package events;

public class AdEvent {
}
