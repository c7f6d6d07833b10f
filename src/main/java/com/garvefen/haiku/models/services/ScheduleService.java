/*
 * Tracks a device's schedules by firmware identifier index and keeps three views in step: the
 * Schedule list, a String array of index identifiers, and a boolean array where slot n is true
 * when index n is taken. The schedule enable, available event count and index list setters emit a
 * DeviceStatus through BaseService.emit, unless setIndexIdentifierList is called silently. Adding,
 * removing or replacing a schedule updates the flags directly, while setIndexIdentifierList
 * rebuilds both the flags and the list from the index strings.
 * getNextAvailableFirmwareIdentifierIndex recomputes the flags from the list before searching
 * them.
 */
package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.models.schedule.Schedule;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScheduleService extends BaseService {

    private static final String TAG = ScheduleService.class.getSimpleName();

    /**
     * Serves as the length of the default flag array, so the flags cover indices 0 through 28
     * until setNumEventsAvailableForSchedule resizes them.
     */
    public static final int MAX_FIRMWARE_INDEX = 29;
    private ArrayList<Schedule> mScheduleArrayList;
    private boolean mScheduleEnabled;
    private String[] mIndexIdentifierList;
    private boolean[] mIndexIdentifierBooleanList;
    private int mNumEventsAvailableForSchedule;

    public ScheduleService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
        super(macId, emitterList);
        mScheduleArrayList = new ArrayList<>();
        mScheduleEnabled = false;
        // -1 means no count has been received yet, and the flag array keeps its default length.
        mNumEventsAvailableForSchedule = -1;
        allocateBoolIndexListIfNecessary();
        // Empty rather than null, so getIndexIdentifierList does not return null before the first
        // setIndexIdentifierList call.
        mIndexIdentifierList = new String[0];
    }

    @Override
    public boolean isPowerEnabled() {
        return false;
    }

    @Override
    public void setPowerEnabled(boolean mPowerEnabled) {
        // Stub.
    }

    @Override
    public void setMotionSensorEnabled(boolean motionSensorEnabled) {
        // Stub.
    }

    @Override
    public boolean isMotionSensorEnabled() {
        return false;
    }

    public boolean isScheduleEnabled() {
        return mScheduleEnabled;
    }

    public void setScheduleEnabled(boolean scheduleEnabled) {
        // Emits code 390 with the Utils.isThisOn form of the flag, then stores it; nothing
        // compares against the current value, so repeating a value emits again.
        super.emit(new DeviceStatus(mMacId, 390, Utils.isThisOn(scheduleEnabled)));
        mScheduleEnabled = scheduleEnabled;
    }

    public int getNumEventsAvailableForSchedule() {
        return mNumEventsAvailableForSchedule;
    }

    public void setNumEventsAvailableForSchedule(int numEventsAvailableForSchedule) {
        super.emit(new DeviceStatus(mMacId, 391,
                Utils.convertIntToString(numEventsAvailableForSchedule)));
        mNumEventsAvailableForSchedule = numEventsAvailableForSchedule;

        // Replaces the flag array with an all-false one sized to the count, which drops the
        // earlier flags; a count of 10 leaves slots 0 to 9.
        mIndexIdentifierBooleanList = new boolean[mNumEventsAvailableForSchedule];
    }

    public String[] getIndexIdentifierList() {
        return mIndexIdentifierList;
    }

    /**
     * indexString is what gets emitted, and indexIdentifierList holds the indices as separate
     * entries; silentSet true updates local state without emitting.
     */
    public void setIndexIdentifierList(String indexString, String[] indexIdentifierList, boolean silentSet) {
        mIndexIdentifierList = indexIdentifierList;

        updateIndexBooleanArrayAndScheduleListFromIndexList();

        if(!silentSet) {
            super.emit(new DeviceStatus(mMacId, 392,
                    indexString));
        }
    }

    /**
     * Treats the index list as authoritative. Every flag is cleared and each listed index is set.
     * The schedule list is cut down to the existing schedules whose identifier string matches a
     * listed entry, in list order. With the list {"3","1"} and schedules for 1, 2 and 3, flags 1
     * and 3 become true and the list becomes [3, 1]. An index that has no schedule sets its flag
     * but adds nothing to the list.
     */
    private void updateIndexBooleanArrayAndScheduleListFromIndexList() {
        int arraySize = mIndexIdentifierList.length - 1;
        int scheduleIndex;
        // Collected separately because the lookups below search mScheduleArrayList, which must
        // stay intact until the loop ends.
        ArrayList<Schedule> tempList = new ArrayList<>();

        allocateBoolIndexListIfNecessary();
        Arrays.fill(mIndexIdentifierBooleanList, false);
        for(int i = 0; i <= arraySize; i++) {
            scheduleIndex = Utils.convertStringToInt(mIndexIdentifierList[i]);
            mIndexIdentifierBooleanList[scheduleIndex] = true;
            Schedule schedule = getScheduleByFirmwareIdentifierIndex(mIndexIdentifierList[i]);
            if(schedule != null) {
                tempList.add(schedule);
            }
        }

        // The list is cleared and refilled in place, not reassigned, so anyone holding it from
        // getScheduleArrayList sees the new contents.
        mScheduleArrayList.clear();
        mScheduleArrayList.addAll(tempList);

    }

    /**
     * Allocates only when the array is null, so an array sized by setNumEventsAvailableForSchedule
     * or setIndexIdentifierBooleanList is kept.
     */
    private void allocateBoolIndexListIfNecessary() {
        if(mIndexIdentifierBooleanList == null) {
            mIndexIdentifierBooleanList = new boolean[MAX_FIRMWARE_INDEX];
        }
    }

    /**
     * Works the other way from the rebuild above: the schedule list is authoritative, and each
     * schedule's parsed index sets its flag.
     */
    private void updateIndexBooleanArrayFromScheduleList() {
        int arraySize = getScheduleArrayList().size();
        int scheduleIndex;
        allocateBoolIndexListIfNecessary();
        Arrays.fill(mIndexIdentifierBooleanList, false);
        for(int i = 0; i < arraySize; i++) {
            scheduleIndex = Utils.convertStringToInt(getScheduleByIndex(i).getFirmwareIdentifierIndex());
            mIndexIdentifierBooleanList[scheduleIndex] = true;
        }
    }

    public ArrayList<Schedule> getScheduleArrayList() {
        return mScheduleArrayList;
    }

    public void setScheduleArrayList(ArrayList<Schedule> scheduleArrayList) {
        mScheduleArrayList = scheduleArrayList;
    }

    /**
     * Replaces a schedule that has the same numeric index or appends a new one, then marks that
     * index as taken.
     */
    public void addScheduleToList(Schedule schedule) {
        int fwIndexId = Utils.convertStringToInt(schedule.getFirmwareIdentifierIndex());
        addOrReplaceSchedule(schedule, fwIndexId);

        allocateBoolIndexListIfNecessary();
        mIndexIdentifierBooleanList[fwIndexId] = true;
    }

    /**
     * Matches on the integer value of the identifier index and replaces only the first match,
     * which keeps that schedule's position.
     */
    private void addOrReplaceSchedule(Schedule schedule, int index) {
        boolean scheduleAdded = false;

        for(int i = 0; i < mScheduleArrayList.size(); i++) {
            int fwIndexId = Utils.convertStringToInt(mScheduleArrayList.get(i).getFirmwareIdentifierIndex());
            if(fwIndexId == index) {
                mScheduleArrayList.set(i, schedule);
                scheduleAdded = true;
                break;
            }
        }
        if(!scheduleAdded) {
            mScheduleArrayList.add(schedule);
        }
    }

    /**
     * The list removal uses Schedule's equals, while the flag is cleared by the schedule's index
     * whether or not anything was removed.
     */
    public void removeScheduleFromList(Schedule schedule) {
        mScheduleArrayList.remove(schedule);
        int fwIndexId = Utils.convertStringToInt(schedule.getFirmwareIdentifierIndex());
        allocateBoolIndexListIfNecessary();
        mIndexIdentifierBooleanList[fwIndexId] = false;
    }

    public Schedule getScheduleByIndex(int index) {
        return mScheduleArrayList.get(index);
    }

    /**
     * Compares identifier strings exactly, skips null entries and returns null when nothing
     * matches.
     */
    public Schedule getScheduleByFirmwareIdentifierIndex(String fwIndex) {
        Schedule schedule;
        int arraySize = getScheduleArrayList().size();
        for(int i = 0; i < arraySize; i++) {
            schedule = getScheduleByIndex(i);
            if(schedule != null && schedule.getFirmwareIdentifierIndex().equals(fwIndex)) {
                return schedule;
            }
        }
        return null;
    }

    public boolean[] getIndexIdentifierBooleanList() {
        return mIndexIdentifierBooleanList;
    }

    public void setIndexIdentifierBooleanList(boolean[] mIndexIdentifierBooleanList) {
        this.mIndexIdentifierBooleanList = mIndexIdentifierBooleanList;
    }

    /**
     * Returns the lowest free index as a string, or "-1" when every flag is true. For example,
     * schedules at 0, 1 and 3 give "2".
     */
    public String getNextAvailableFirmwareIdentifierIndex() {
        int nextIndex = -1;
        String nextIndexString = "-1";
        updateIndexBooleanArrayFromScheduleList();
        int arraySize = mIndexIdentifierBooleanList.length - 1;
        int i = 0;
        while(i <= arraySize) {
            if(!mIndexIdentifierBooleanList[i]) {
                nextIndex = i;
                nextIndexString = Utils.convertIntToString(nextIndex);
            }
            if(nextIndex != -1) {
                break;
            }
            i++;
        }

        return nextIndexString;
    }

    /**
     * Resets the list, flags and index array to empty without emitting, and leaves the event count
     * and the flag array's length as they are.
     */
    public void clearAllSchedules() {
        mScheduleEnabled = false;
        mScheduleArrayList.clear();
        allocateBoolIndexListIfNecessary();
        Arrays.fill(mIndexIdentifierBooleanList, false);
        mIndexIdentifierList = new String[0];
    }
}
