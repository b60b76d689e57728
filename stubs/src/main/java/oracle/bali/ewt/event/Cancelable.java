// Stand-in for the IDE's oracle.bali.ewt.event.Cancelable: an event its receiver can veto.
package oracle.bali.ewt.event;

public interface Cancelable
{
  void cancel();
}
