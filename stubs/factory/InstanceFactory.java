// Stand-in for Dagger's Factory as used by datatransport (renamed): builds an instance on get().
package factory;

import inject.InstanceProvider;

public interface InstanceFactory extends InstanceProvider {
}
