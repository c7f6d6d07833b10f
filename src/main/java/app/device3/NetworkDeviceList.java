/*
 * Keeps a process-wide list of DeviceGroup entries that group DeviceClient objects by primary
 * identity label, or by status value when that label is "EMPTY". It also keeps a sorted list of
 * distinct names. addOrUpdateDevice removes a device from any group that holds it and adds it to
 * the group whose id matches, creating a group when none matched. A group is only dropped through
 * removeEntryIfReady, and only when its isEnabled() is true. The listener hears about added and
 * removed groups, not about devices moving between existing groups.
 */
package app.device3;

import android.content.Context;
import android.text.TextUtils;

import app.device.DeviceClient;
import app.device4.DeviceGroup;
import app.util.HaikuUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NetworkDeviceList
{
  /**
   * Created lazily by getInstance and shared for the life of the process.
   */
  private static NetworkDeviceList instance;

  private Context context;
  private final List<DeviceGroup> entries;
  private List<String> names;
  private ListChangeListener listener;

  /**
   * Keeps names in case-insensitive order; for example, "alpha" sorts before "Beta" even though
   * 'B' < 'a' in plain String order.
   */
  private Comparator<String> nameComparator = new Comparator<String>()
  {
    @Override
    public int compare(String lhs, String rhs)
    {
      return lhs.compareToIgnoreCase(rhs);
    }
  };

  public NetworkDeviceList(Context context)
  {
    this.context = context;
    // Synchronized wrappers make single calls atomic, but index loops over entries need an outer
    // lock on the list, and only addOrUpdateDevice holds one.
    entries = Collections.synchronizedList(new ArrayList<DeviceGroup>());
    names = Collections.synchronizedList(new ArrayList<String>());
  }

  public static synchronized NetworkDeviceList getInstance(Context context)
  {
    if (instance == null)
    {
      // Uses the application context so the singleton does not keep an Activity alive.
      instance = new NetworkDeviceList(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * The sole removal path: an entry whose isEnabled() is false stays in the list even when empty,
   * and a later removeReadyEntries call can remove it.
   */
  private void removeEntryIfReady(DeviceGroup entry)
  {
    if (entry.isEnabled())
    {
      entries.remove(entry);
      notifyListener();
    }
  }

  /**
   * When the primary label is "EMPTY" in any case, the group is keyed and mode-indexed by the
   * device's status value. For example, label "empty" with status "Kitchen" gives a group id of
   * "Kitchen"; otherwise the group id is the given id.
   */
  private void addEntry(DeviceClient device, String id)
  {
    DeviceGroup entry;

    String identity = device.getDeviceInfo().getIdentityController().getPrimaryLabel();
    if (identity.toLowerCase().equals("EMPTY".toLowerCase()))
    {
      String newName = device.getDeviceInfo().getStatusController().getValue();
      // add status info
      entry = new DeviceGroup(newName, HaikuUtils.getModeIndex(context, newName), device);
    }
    else
    {
      entry = new DeviceGroup(id, HaikuUtils.getModeIndex(context, id), device);
    }

    entries.add(entry);
    notifyListener();
  }

  /**
   * Removes the device from every group that contains it and returns the last such group, or null
   * if none held it.
   */
  private DeviceGroup findEntry(DeviceClient device)
  {
    DeviceGroup queryEntry = null;

    for (int i = 0; i < entries.size(); ++i)
    {
      DeviceGroup entry = entries.get(i);
      if (entry.getDevices().contains(device))
      {
        entry.removeDevice(device);
        queryEntry = entry;
      }
    }

    return queryEntry;
  }

  /**
   * Makes one pass that removes the device from its old group, adds it to the group whose id
   * equals id, and, when id is "EMPTY", adds it to the unnamed group keyed by its status value.
   * For example, a device in "A" with id "B" leaves A, joins B and returns true; A is removed
   * afterwards if it became empty and is ready. Only the last group emptied is tracked.
   */
  private boolean updateEntries(DeviceClient device, String id)
  {
    boolean found = false;
    DeviceGroup emptyEntry = null;

    for (int i = 0; i < entries.size(); ++i)
    {
      DeviceGroup entry = entries.get(i);

      // remove the entry from the old group
      if (entry.getDevices().contains(device))
      {
        entry.removeDevice(device);
        if (entry.hasNoDevices())
        {
          emptyEntry = entry;
        }
      }
      // update the new group
      if (entry.getDeviceId().equals(id))
      {
        entry.addDevice(device);
        // If the device was just taken out of this same group, putting it back means the group is
        // no longer empty, so it must not be removed.
        if (emptyEntry == entry)
        {
          emptyEntry = null;
        }
        found = true;
      }
      // check for new device entries
      if ((id.equalsIgnoreCase("EMPTY")) && (entry.isUnnamed()))
      {
        if (entry.getDeviceId().equals(device.getDeviceInfo().getStatusController().getValue()))
        {
          entry.addDevice(device);
          if (emptyEntry == entry)
          {
            emptyEntry = null;
          }
          found = true;
        }
      }
    }

    // Removal is left until after the loop so the indexed walk over entries is not shortened
    // mid-pass.
    if (emptyEntry != null)
    {
      removeEntryIfReady(emptyEntry);
    }

    return found;
  }

  private void notifyListener()
  {
    if (listener != null)
    {
      listener.onListChanged();
    }
  }

  /**
   * The name is recorded before the lock is taken. A null or empty id skips the update entirely,
   * so the device lands in no group.
   */
  public void addOrUpdateDevice(DeviceClient device)
  {
    //  check for existing entry and update
    String id = device.getDeviceInfo().getIdentityController().getPrimaryLabel();

    addName(id);

    synchronized (entries)
    {
      if (!TextUtils.isEmpty(id))
      {
        // A new group is created only when no existing group accepted the device.
        if (!updateEntries(device, id))
        {
          addEntry(device, id);
        }
      }
    }
  }

  public void addGroup(DeviceGroup group)
  {
    entries.add(group);
    notifyListener();
  }

  /**
   * Skips null, empty, "EMPTY" in any case, and exact duplicates. Because contains is
   * case-sensitive, "fan" and "Fan" are both kept. The list is re-sorted after every insert.
   */
  public void addName(String name)
  {
    if (name != null)
    {
      if (!names.contains(name)
              && !name.equalsIgnoreCase("EMPTY")
              && !TextUtils.isEmpty(name))
      {
        names.add(name);
        Collections.sort(names, nameComparator);
      }
    }
  }

  public void addNames(List<String> names)
  {
    for (int i = 0; i < names.size(); ++i)
    {
      addName(names.get(i));
    }
  }

  /**
   * Iterates over a snapshot because removeEntryIfReady shrinks entries during the walk.
   */
  public void removeReadyEntries()
  {
    List<DeviceGroup> entriesCopy = new ArrayList<>();
    entriesCopy.addAll(entries);

    for (int i = 0; i < entriesCopy.size(); ++i)
    {
      DeviceGroup entry = entriesCopy.get(i);
      if (entry.hasNoDevices())
      {
        removeEntryIfReady(entry);
      }
    }
  }

  /**
   * Returns the live synchronized list, so callers see later additions.
   */
  public List<String> getNames()
  {
    return names;
  }

  /**
   * Returns the first group whose id equals name exactly (case-sensitive), or null when none
   * matches.
   */
  public DeviceGroup findEntryByName(String name)
  {
    DeviceGroup type = null;

    for (int i = 0; i < entries.size(); ++i)
    {
      DeviceGroup entry = entries.get(i);
      if (entry.getDeviceId().equals(name))
      {
        type = entry;
        break;
      }
    }

    return type;
  }

  public List<DeviceGroup> getEntries()
  {
    return entries;
  }

  /**
   * Builds a new list holding only named groups that still contain at least one device.
   */
  public List<DeviceGroup> getAvailableEntries()
  {
    List<DeviceGroup> availableEntries = new ArrayList<>();
    for (int i = 0; i < entries.size(); ++i)
    {
      DeviceGroup entry = entries.get(i);
      if ((!entry.isUnnamed()) && (!entry.hasNoDevices()))
      {
        // add named entry
        availableEntries.add(entry);
      }
    }
    return availableEntries;
  }

  /**
   * findEntry has already taken the device out of every group; only the last group it returned is
   * checked for removal.
   */
  public void removeEntryFor(DeviceClient device)
  {
    DeviceGroup entry = findEntry(device);
    if (entry != null)
    {
      if (entry.hasNoDevices())
      {
        removeEntryIfReady(entry);
      }
    }
  }

  public void setListener(ListChangeListener listener)
  {
    this.listener = listener;
  }
}
