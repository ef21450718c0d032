// Stand-in for Play services' ActivityTransitionEvent: activity type and transition type, in the SafeParcel layout (fields 1 and 2).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;

public final class ActivityTransitionEvent implements SafeParcelable {
    public final int activityType;
    public final int transitionType;

    public ActivityTransitionEvent(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public static final Parcelable.Creator<ActivityTransitionEvent> CREATOR = new Parcelable.Creator<ActivityTransitionEvent>() {
        @Override
        public ActivityTransitionEvent createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectEnd(parcel);
            int activityType = 0;
            int transitionType = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        activityType = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        transitionType = ParcelReader.readInt(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ActivityTransitionEvent(activityType, transitionType);
        }

        @Override
        public ActivityTransitionEvent[] newArray(int size) {
            return new ActivityTransitionEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeInt(parcel, 1, activityType);
        ParcelWriter.writeInt(parcel, 2, transitionType);
        ParcelWriter.end(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
