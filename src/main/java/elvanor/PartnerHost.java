package elvanor;

/** The activity that hosts PartnerListFragment (the map screen). */
public interface PartnerHost {
}
