/*
 * Single callback that NetworkDeviceList invokes after adding or removing a group.
 */
package app.device3;

public interface ListChangeListener
{
  void onListChanged();
}
