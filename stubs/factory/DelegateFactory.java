// Stand-in for an unidentified library factory (made-up name factory.DelegateFactory) whose subclasses
// choose the delegate for the running platform.
package factory;

import delegates.Delegate;

public abstract class DelegateFactory {
    public abstract Delegate createDelegate();
}
