// Stand-in for Play services' ActivityTransitionResult: the transition events, in the SafeParcel layout (field 1, a typed list).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;

public final class ActivityTransitionResult implements SafeParcelable {
    public final List<ActivityTransitionEvent> transitionEvents;

    public ActivityTransitionResult(List<ActivityTransitionEvent> events) {
        this.transitionEvents = events;
    }

    public static final Parcelable.Creator<ActivityTransitionResult> CREATOR = new Parcelable.Creator<ActivityTransitionResult>() {
        @Override
        public ActivityTransitionResult createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectEnd(parcel);
            List<ActivityTransitionEvent> events = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    events = ParcelReader.createTypedList(parcel, header, ActivityTransitionEvent.CREATOR);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ActivityTransitionResult(events);
        }

        @Override
        public ActivityTransitionResult[] newArray(int size) {
            return new ActivityTransitionResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeTypedList(parcel, 1, transitionEvents);
        ParcelWriter.end(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The result marshalled, as the location service puts it in the broadcast's extra. */
    public byte[] marshall() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
}
