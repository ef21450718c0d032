package app.maps;

import tiles.ITileProviderDelegate;
import tiles.TileProviderDelegateConstants;
import tiles.TileProviderDelegateProxy;

import safeparcel.ParcelReader;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zza;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.internal.clearcut.X_2;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashSet;

import dynamic.ObjectWrapper;

import app.core.BitmapDescriptor;

import parcelerrors.ParcelOverreadException;

// One creator for many parcelable types; kind selects which type is read.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the parcelable type this creator builds. The same number must pick the same type in
     * createFromParcel and newArray: 2 is CameraPosition and any value above 28 is zzs.
     */
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch follows one pattern. It reads the object end, then reads headers until that
     * position. Each header's low 16 bits, taken by the (char) cast, give the field id; for
     * example, header 0x00040005 gives id 5. The matching reader consumes the payload, and ids the
     * branch does not know are skipped. This lets a parcel carry extra fields and still be read.
     * Fields that never appear keep the local's initial value, so those initial values are the
     * real defaults.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        if (kind == 0) {
            // Absent fields keep -1 and are passed to a_2.w as -1. Changing this start value
            // changes the result for every option missing from the parcel.
            int end = ParcelReader.readObjectEnd(parcel);
            byte field2 = -1;
            byte field3 = -1;
            // Unlike e's -1 below, a missing field 4 leaves e at 0, because the parsed value is
            // always assigned after the default.
            int field4 = 0;
            byte field6 = -1;
            byte field7 = -1;
            byte field8 = -1;
            byte field9 = -1;
            byte field10 = -1;
            byte field11 = -1;
            byte field12 = -1;
            byte field14 = -1;
            byte field15 = -1;
            byte field19 = -1;
            CameraPosition cameraPosition = null;
            Float field16 = null;
            Float field17 = null;
            LatLngBounds latLngBounds = null;
            // Field 13 has no case here, so it is skipped like any unknown id.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        field2 = ParcelReader.readByte(parcel, header);
                        break;
                    case 3:
                        field3 = ParcelReader.readByte(parcel, header);
                        break;
                    case 4:
                        field4 = ParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        cameraPosition = (CameraPosition) ParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                        break;
                    case 6:
                        field6 = ParcelReader.readByte(parcel, header);
                        break;
                    case 7:
                        field7 = ParcelReader.readByte(parcel, header);
                        break;
                    case 8:
                        field8 = ParcelReader.readByte(parcel, header);
                        break;
                    case 9:
                        field9 = ParcelReader.readByte(parcel, header);
                        break;
                    case 10:
                        field10 = ParcelReader.readByte(parcel, header);
                        break;
                    case 11:
                        field11 = ParcelReader.readByte(parcel, header);
                        break;
                    case 12:
                        field12 = ParcelReader.readByte(parcel, header);
                        break;
                    case 14:
                        field14 = ParcelReader.readByte(parcel, header);
                        break;
                    case 15:
                        field15 = ParcelReader.readByte(parcel, header);
                        break;
                    case 16:
                        field16 = ParcelReader.readFloatObject(parcel, header);
                        break;
                    case 17:
                        field17 = ParcelReader.readFloatObject(parcel, header);
                        break;
                    case 18:
                        latLngBounds = (LatLngBounds) ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                        break;
                    case 19:
                        field19 = ParcelReader.readByte(parcel, header);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            // Checks that reading stopped exactly at end before any object is built.
            ParcelReader.ensureAtEnd(parcel, end);
            GoogleMapOptions googleMapOptions = new GoogleMapOptions();
            // These preset values are all overwritten below by the parsed locals. Only the locals'
            // initial values reach the result.
            googleMapOptions.e = -1;
            googleMapOptions.p = null;
            googleMapOptions.q = null;
            googleMapOptions.r = null;
            googleMapOptions.c = android.support.v4.media.session.a_2.w(field2);
            googleMapOptions.d = android.support.v4.media.session.a_2.w(field3);
            googleMapOptions.e = field4;
            googleMapOptions.f = cameraPosition;
            googleMapOptions.g = android.support.v4.media.session.a_2.w(field6);
            googleMapOptions.h = android.support.v4.media.session.a_2.w(field7);
            googleMapOptions.i = android.support.v4.media.session.a_2.w(field8);
            googleMapOptions.j = android.support.v4.media.session.a_2.w(field9);
            googleMapOptions.k = android.support.v4.media.session.a_2.w(field10);
            googleMapOptions.l = android.support.v4.media.session.a_2.w(field11);
            googleMapOptions.m = android.support.v4.media.session.a_2.w(field12);
            googleMapOptions.n = android.support.v4.media.session.a_2.w(field14);
            googleMapOptions.o = android.support.v4.media.session.a_2.w(field15);
            googleMapOptions.p = field16;
            googleMapOptions.q = field17;
            googleMapOptions.r = latLngBounds;
            googleMapOptions.s = android.support.v4.media.session.a_2.w(field19);
            return googleMapOptions;
        } else if (kind == 1) {
            // Absent byte fields stay 0 here, not -1 as in the map options branch. That 0 is what
            // a_2.w receives.
            int end = ParcelReader.readObjectEnd(parcel);
            byte field7 = 0;
            byte field8 = 0;
            byte field9 = 0;
            byte field10 = 0;
            byte field6 = 0;
            StreetViewSource streetViewSource = null;
            StreetViewPanoramaCamera streetViewPanoramaCamera = null;
            String field3 = null;
            LatLng latLng = null;
            Integer field5 = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        streetViewPanoramaCamera = (StreetViewPanoramaCamera) ParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                        break;
                    case 3:
                        field3 = ParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        break;
                    case 5:
                        field5 = ParcelReader.readIntegerObject(parcel, header);
                        break;
                    case 6:
                        field6 = ParcelReader.readByte(parcel, header);
                        break;
                    case 7:
                        field7 = ParcelReader.readByte(parcel, header);
                        break;
                    case 8:
                        field8 = ParcelReader.readByte(parcel, header);
                        break;
                    case 9:
                        field9 = ParcelReader.readByte(parcel, header);
                        break;
                    case 10:
                        field10 = ParcelReader.readByte(parcel, header);
                        break;
                    case 11:
                        streetViewSource = (StreetViewSource) ParcelReader.createParcelable(parcel, header, StreetViewSource.CREATOR);
                        break;
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            StreetViewPanoramaOptions streetViewPanoramaOptions = new StreetViewPanoramaOptions();
            // The TRUE presets and StreetViewSource.d are replaced unconditionally below. A parcel
            // without fields 6 to 9 or 11 therefore yields the a_2.w result for 0 and a null
            // source.
            Boolean defaultValue = Boolean.TRUE;
            streetViewPanoramaOptions.g = defaultValue;
            streetViewPanoramaOptions.h = defaultValue;
            streetViewPanoramaOptions.i = defaultValue;
            streetViewPanoramaOptions.j = defaultValue;
            streetViewPanoramaOptions.l = StreetViewSource.d;
            streetViewPanoramaOptions.c = streetViewPanoramaCamera;
            streetViewPanoramaOptions.e = latLng;
            streetViewPanoramaOptions.f = field5;
            streetViewPanoramaOptions.d = field3;
            streetViewPanoramaOptions.g = android.support.v4.media.session.a_2.w(field6);
            streetViewPanoramaOptions.h = android.support.v4.media.session.a_2.w(field7);
            streetViewPanoramaOptions.i = android.support.v4.media.session.a_2.w(field8);
            streetViewPanoramaOptions.j = android.support.v4.media.session.a_2.w(field9);
            streetViewPanoramaOptions.k = android.support.v4.media.session.a_2.w(field10);
            streetViewPanoramaOptions.l = streetViewSource;
            return streetViewPanoramaOptions;
        } else if (kind != 2) {
            // Used only by kind 28, which checks the end position itself.
            String overreadMessage = "Overread allowed size end=";
            switch (kind) {
                case 3: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    Float field4 = null;
                    IBinder binder = null;
                    int field2 = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            field2 = ParcelReader.readInt(parcel, header);
                        } else if (fieldId == 3) {
                            binder = ParcelReader.readBinder(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field4 = ParcelReader.readFloatObject(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // A missing field 3 gives a null descriptor rather than a wrapped null binder.
                    return new Cap(field2, binder == null ? null : new BitmapDescriptor(ObjectWrapper.asInterface(binder)), field4);
                }
                case 4: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng latLng = null;
                    float field4 = 0.0f;
                    float field7 = 0.0f;
                    ArrayList patternItems = null;
                    double field3 = 0.0d;
                    int field6 = 0;
                    int field5 = 0;
                    boolean field8 = false;
                    boolean field9 = false;
                    // Field 10 is read as a typed list of PatternItem and stays null when absent.
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 2:
                                latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                                break;
                            case 3:
                                field3 = ParcelReader.readDouble(parcel, header);
                                break;
                            case 4:
                                field4 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 5:
                                field5 = ParcelReader.readInt(parcel, header);
                                break;
                            case 6:
                                field6 = ParcelReader.readInt(parcel, header);
                                break;
                            case 7:
                                field7 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 8:
                                field8 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 9:
                                field9 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 10:
                                patternItems = ParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.c = latLng;
                    circleOptions.d = field3;
                    circleOptions.e = field4;
                    circleOptions.f = field5;
                    circleOptions.g = field6;
                    circleOptions.h = field7;
                    circleOptions.i = field8;
                    circleOptions.j = field9;
                    circleOptions.k = patternItems;
                    return circleOptions;
                }
                case 5: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    float field7 = 0.0f;
                    float field8 = 0.0f;
                    float field10 = 0.0f;
                    boolean field9 = false;
                    IBinder binder = null;
                    LatLngBounds latLngBounds = null;
                    LatLng latLng = null;
                    float field4 = 0.0f;
                    float field5 = 0.0f;
                    float field11 = 0.0f;
                    float field12 = 0.0f;
                    boolean field13 = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 2:
                                binder = ParcelReader.readBinder(parcel, header);
                                break;
                            case 3:
                                latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                                break;
                            case 4:
                                field4 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 5:
                                field5 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 6:
                                latLngBounds = (LatLngBounds) ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                                break;
                            case 7:
                                field7 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 8:
                                field8 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 9:
                                field9 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 10:
                                field10 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 11:
                                field11 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 12:
                                field12 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 13:
                                field13 = ParcelReader.readBoolean(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // The j to n presets are overwritten below by the parsed values. The defaults
                    // that count are the locals' values: false, 0.0, 0.0, 0.0, false.
                    groundOverlayOptions.j = true;
                    groundOverlayOptions.k = 0.0f;
                    groundOverlayOptions.l = 0.5f;
                    groundOverlayOptions.m = 0.5f;
                    groundOverlayOptions.n = false;
                    // This wraps the binder even when field 2 was absent, unlike the null check
                    // used for Cap and MarkerOptions.
                    groundOverlayOptions.c = new BitmapDescriptor(ObjectWrapper.asInterface(binder));
                    groundOverlayOptions.d = latLng;
                    groundOverlayOptions.e = field4;
                    groundOverlayOptions.f = field5;
                    groundOverlayOptions.g = latLngBounds;
                    groundOverlayOptions.h = field7;
                    groundOverlayOptions.i = field8;
                    groundOverlayOptions.j = field9;
                    groundOverlayOptions.k = field10;
                    groundOverlayOptions.l = field11;
                    groundOverlayOptions.m = field12;
                    groundOverlayOptions.n = field13;
                    return groundOverlayOptions;
                }
                case 6: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng field2 = null;
                    LatLng field3 = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            field2 = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field3 = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // Either corner stays null if its field is missing, and it is passed to the
                    // constructor as null.
                    return new LatLngBounds(field2, field3);
                }
                case 7: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    double field2 = 0.0d;
                    double field3 = 0.0d;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            field2 = ParcelReader.readDouble(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field3 = ParcelReader.readDouble(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // A missing field reads as 0.0 for that coordinate.
                    return new LatLng(field2, field3);
                }
                case 8: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    String field2 = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field2 = ParcelReader.createString(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    MapStyleOptions mapStyleOptions = new MapStyleOptions();
                    mapStyleOptions.c = field2;
                    return mapStyleOptions;
                }
                case 9: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng latLng = null;
                    String field3 = null;
                    String field4 = null;
                    IBinder binder = null;
                    float field6 = 0.0f;
                    float field7 = 0.0f;
                    float field11 = 0.0f;
                    float field13 = 0.0f;
                    float field15 = 0.0f;
                    boolean field8 = false;
                    boolean field9 = false;
                    boolean field10 = false;
                    // Fields 14 and 12 start at 1.0 and 0.5, so a missing field still gives those
                    // values. They land in o and m.
                    float field14 = 1.0f;
                    float field12 = 0.5f;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 2:
                                latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                                break;
                            case 3:
                                field3 = ParcelReader.createString(parcel, header);
                                break;
                            case 4:
                                field4 = ParcelReader.createString(parcel, header);
                                break;
                            case 5:
                                binder = ParcelReader.readBinder(parcel, header);
                                break;
                            case 6:
                                field6 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 7:
                                field7 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 8:
                                field8 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 9:
                                field9 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 10:
                                field10 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 11:
                                field11 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 12:
                                field12 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 13:
                                field13 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 14:
                                field14 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 15:
                                field15 = ParcelReader.readFloat(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    MarkerOptions markerOptions = new MarkerOptions();
                    // All of these presets are replaced below. The local initial values above
                    // decide the defaults.
                    markerOptions.g = 0.5f;
                    markerOptions.h = 1.0f;
                    markerOptions.j = true;
                    markerOptions.k = false;
                    markerOptions.l = 0.0f;
                    markerOptions.m = 0.5f;
                    markerOptions.n = 0.0f;
                    markerOptions.o = 1.0f;
                    markerOptions.c = latLng;
                    markerOptions.d = field3;
                    markerOptions.e = field4;
                    // An absent field 5 leaves the icon null instead of wrapping null.
                    markerOptions.f = binder == null ? null : new BitmapDescriptor(ObjectWrapper.asInterface(binder));
                    markerOptions.g = field6;
                    markerOptions.h = field7;
                    markerOptions.i = field8;
                    markerOptions.j = field9;
                    markerOptions.k = field10;
                    markerOptions.l = field11;
                    markerOptions.m = field12;
                    markerOptions.n = field13;
                    markerOptions.o = field14;
                    markerOptions.p = field15;
                    return markerOptions;
                }
                case 10: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    Float field3 = null;
                    int field2 = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            field2 = ParcelReader.readInt(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field3 = ParcelReader.readFloatObject(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new PatternItem(field2, field3);
                }
                case 11: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng latLng = null;
                    String field4 = null;
                    String field3 = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId == 3) {
                            field3 = ParcelReader.createString(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field4 = ParcelReader.createString(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new PointOfInterest(latLng, field3, field4);
                }
                case 12: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    ArrayList patternItems = null;
                    Cap firstCap = null;
                    Cap secondCap = null;
                    ArrayList points = null;
                    float field3 = 0.0f;
                    float field5 = 0.0f;
                    int field4 = 0;
                    int field11 = 0;
                    boolean field6 = false;
                    boolean field7 = false;
                    boolean field8 = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 2:
                                // Fields 9 and 10 are both read with Cap.CREATOR. Swapping them
                                // swaps the two caps passed to the constructor.
                                points = ParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                                break;
                            case 3:
                                field3 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 4:
                                field4 = ParcelReader.readInt(parcel, header);
                                break;
                            case 5:
                                field5 = ParcelReader.readFloat(parcel, header);
                                break;
                            case 6:
                                field6 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 7:
                                field7 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 8:
                                field8 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 9:
                                firstCap = (Cap) ParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                                break;
                            case 10:
                                secondCap = (Cap) ParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                                break;
                            case 11:
                                field11 = ParcelReader.readInt(parcel, header);
                                break;
                            case 12:
                                patternItems = ParcelReader.createTypedList(parcel, header, PatternItem.CREATOR);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // The constructor's argument order follows field ids 2 to 12, not the order
                    // the locals are declared in.
                    return new PolylineOptions(points, field3, field4, field5, field6, field7, field8, firstCap, secondCap, field11, patternItems);
                }
                case 13: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    float field2 = 0.0f;
                    float field3 = 0.0f;
                    float field4 = 0.0f;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            field2 = ParcelReader.readFloat(parcel, header);
                        } else if (fieldId == 3) {
                            field3 = ParcelReader.readFloat(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field4 = ParcelReader.readFloat(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new StreetViewPanoramaCamera(field2, field3, field4);
                }
                case 14: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    float field3 = 0.0f;
                    String field2 = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            field2 = ParcelReader.createString(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field3 = ParcelReader.readFloat(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new StreetViewPanoramaLink(field2, field3);
                }
                case 15: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng latLng = null;
                    String field4 = null;
                    StreetViewPanoramaLink[] links = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            // Field 2 is read as a typed array, not a list, so the result can be
                            // cast to StreetViewPanoramaLink[].
                            links = (StreetViewPanoramaLink[]) ParcelReader.createTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
                        } else if (fieldId == 3) {
                            latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field4 = ParcelReader.createString(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new StreetViewPanoramaLocation(links, latLng, field4);
                }
                case 16: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    float field2 = 0.0f;
                    float field3 = 0.0f;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            field2 = ParcelReader.readFloat(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field3 = ParcelReader.readFloat(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new StreetViewPanoramaOrientation(field2, field3);
                }
                case 17: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int field2 = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field2 = ParcelReader.readInt(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new StreetViewSource(field2);
                }
                case 18: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int field2 = 0;
                    byte[] data = null;
                    int field3 = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            field2 = ParcelReader.readInt(parcel, header);
                        } else if (fieldId == 3) {
                            field3 = ParcelReader.readInt(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            data = ParcelReader.createByteArray(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // The byte array is field 4 but goes first to the constructor. Field ids 2 and
                    // 3 follow it.
                    return new Tile(data, field2, field3);
                }
                case 19: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    IBinder binder = null;
                    float field4 = 0.0f;
                    // Field 5 defaults to true when absent. Field 3 defaults to false.
                    boolean field5 = true;
                    boolean field3 = false;
                    float field6 = 0.0f;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            binder = ParcelReader.readBinder(parcel, header);
                        } else if (fieldId == 3) {
                            field3 = ParcelReader.readBoolean(parcel, header);
                        } else if (fieldId == 4) {
                            field4 = ParcelReader.readFloat(parcel, header);
                        } else if (fieldId == 5) {
                            field5 = ParcelReader.readBoolean(parcel, header);
                        } else if (fieldId != 6) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field6 = ParcelReader.readFloat(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
                    // The d, f and g presets are overwritten below by the parsed values.
                    tileOverlayOptions.d = true;
                    tileOverlayOptions.f = true;
                    tileOverlayOptions.g = 0.0f;
                    int constant = TileProviderDelegateConstants.value;
                    ITileProviderDelegate tileProvider;
                    if (binder == null) {
                        tileProvider = null;
                    } else {
                        // In the same process, queryLocalInterface returns the local delegate so
                        // it is used directly. Otherwise calls go through a proxy over the binder.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                        tileProvider = localInterface instanceof ITileProviderDelegate ? (ITileProviderDelegate) localInterface : new TileProviderDelegateProxy(binder);
                    }
                    // Stays null when field 2 was absent.
                    tileOverlayOptions.c = tileProvider;
                    tileOverlayOptions.d = field3;
                    tileOverlayOptions.e = field4;
                    tileOverlayOptions.f = field5;
                    tileOverlayOptions.g = field6;
                    return tileOverlayOptions;
                }
                case 20: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng field2 = null;
                    LatLng field3 = null;
                    LatLng field4 = null;
                    LatLng field5 = null;
                    LatLngBounds latLngBounds = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            field2 = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId == 3) {
                            field3 = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId == 4) {
                            field4 = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId == 5) {
                            field5 = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId != 6) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            latLngBounds = (LatLngBounds) ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // The four corners come from fields 2 to 5 in that order, and the bounds come
                    // from field 6.
                    return new VisibleRegion(field2, field3, field4, field5, latLngBounds);
                }
                case 21: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    String field2 = null;
                    String field1 = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        // Field ids start at 1 in this branch and the ones after it, not at 2 as
                        // in the map types.
                        if (fieldId == 1) {
                            field1 = ParcelReader.createString(parcel, header);
                        } else if (fieldId != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field2 = ParcelReader.createString(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // The constructor takes field 1 before field 2, which is the reverse of the
                    // local declaration order.
                    return new zza(field1, field2);
                }
                case 22: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int field2 = 0;
                    String field1 = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 1) {
                            field1 = ParcelReader.createString(parcel, header);
                        } else if (fieldId != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field2 = ParcelReader.readInt(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zzc(field1, field2);
                }
                case 23: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    Bundle bundle = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            bundle = ParcelReader.createBundle(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // A missing field 2 passes a null bundle.
                    return new RemoteMessage(bundle);
                }
                case 24: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int field1 = 0;
                    long field2 = 0;
                    String field3 = null;
                    String field6 = null;
                    int field4 = 0;
                    int field5 = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                field1 = ParcelReader.readInt(parcel, header);
                                break;
                            case 2:
                                field2 = ParcelReader.readLong(parcel, header);
                                break;
                            case 3:
                                field3 = ParcelReader.createString(parcel, header);
                                break;
                            case 4:
                                field4 = ParcelReader.readInt(parcel, header);
                                break;
                            case 5:
                                field5 = ParcelReader.readInt(parcel, header);
                                break;
                            case 6:
                                field6 = ParcelReader.createString(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // Arguments follow field ids 1 to 6.
                    return new AccountChangeEvent(field1, field2, field3, field4, field5, field6);
                }
                case 25: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int field2 = 0;
                    String field3 = null;
                    int field1 = 0;
                    Account account = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 1) {
                            field1 = ParcelReader.readInt(parcel, header);
                        } else if (fieldId == 2) {
                            field2 = ParcelReader.readInt(parcel, header);
                        } else if (fieldId == 3) {
                            field3 = ParcelReader.createString(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // Arguments follow field ids 1 to 4, so the account comes last.
                    return new AccountChangeEventsRequest(field1, field2, field3, account);
                }
                case 26: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int field1 = 0;
                    ArrayList events = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 1) {
                            field1 = ParcelReader.readInt(parcel, header);
                        } else if (fieldId != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            events = ParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new AccountChangeEventsResponse(field1, events);
                }
                case 27: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int field1 = 0;
                    // Field 3 is read as a boxed Long, so it stays null when absent instead of 0.
                    Long field3 = null;
                    String field2 = null;
                    String field7 = null;
                    ArrayList field6 = null;
                    boolean field4 = false;
                    boolean field5 = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                field1 = ParcelReader.readInt(parcel, header);
                                break;
                            case 2:
                                field2 = ParcelReader.createString(parcel, header);
                                break;
                            case 3:
                                field3 = ParcelReader.readLongObject(parcel, header);
                                break;
                            case 4:
                                field4 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 5:
                                field5 = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 6:
                                // Field 6 uses createList with no creator, unlike the typed lists
                                // elsewhere.
                                field6 = ParcelReader.createList(parcel, header);
                                break;
                            case 7:
                                field7 = ParcelReader.createString(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new TokenData(field1, field2, field3, field4, field5, field6, field7);
                }
                case 28: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    // Records the ids of the fields that were present.
                    HashSet presentFields = new HashSet();
                    // Each recognised field adds its id to presentFields. The result can then tell
                    // a field that was absent from one that was sent with a zero or null value.
                    // Skipped ids are not recorded, and a repeated id is stored once.
                    int field1 = 0;
                    ArrayList field2 = null;
                    zzs field4 = null;
                    int field3 = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 1) {
                            field1 = ParcelReader.readInt(parcel, header);
                            presentFields.add(1);
                        } else if (fieldId != 2) {
                            if (fieldId == 3) {
                                field3 = ParcelReader.readInt(parcel, header);
                                presentFields.add(3);
                            } else if (fieldId != 4) {
                                ParcelReader.skipField(parcel, header);
                            } else {
                                field4 = (zzs) ParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                                presentFields.add(4);
                            }
                        } else {
                            field2 = ParcelReader.createTypedList(parcel, header, zzu.CREATOR);
                            presentFields.add(2);
                        }
                    }
                    // This compares the position with end directly instead of calling ensureAtEnd.
                    // Any mismatch throws ParcelOverreadException with the end value in the
                    // message.
                    if (parcel.dataPosition() == end) {
                        return new zzo(presentFields, field1, field2, field3, field4);
                    }
                    throw new ParcelOverreadException(X_2.k(end, overreadMessage), parcel);
                }
                // Every kind above 28 lands here and builds zzs. This matches the default in
                // newArray.
                default: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int field1 = 0;
                    ArrayList field2 = null;
                    ArrayList field3 = null;
                    ArrayList field4 = null;
                    ArrayList field5 = null;
                    ArrayList field6 = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                field1 = ParcelReader.readInt(parcel, header);
                                break;
                            case 2:
                                field2 = ParcelReader.createList(parcel, header);
                                break;
                            case 3:
                                field3 = ParcelReader.createList(parcel, header);
                                break;
                            case 4:
                                field4 = ParcelReader.createList(parcel, header);
                                break;
                            case 5:
                                field5 = ParcelReader.createList(parcel, header);
                                break;
                            case 6:
                                field6 = ParcelReader.createList(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // The five lists come from fields 2 to 6 in order. Each stays null when
                    // absent.
                    return new zzs(field1, field2, field3, field4, field5, field6);
                }
            }
        } else {
            // Kind 2 is CameraPosition. A missing position field leaves latLng null, and the three
            // floats default to 0.0.
            int end = ParcelReader.readObjectEnd(parcel);
            float field3 = 0.0f;
            float field4 = 0.0f;
            float field5 = 0.0f;
            LatLng latLng = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char fieldId = (char) header;
                if (fieldId == 2) {
                    latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                } else if (fieldId == 3) {
                    field3 = ParcelReader.readFloat(parcel, header);
                } else if (fieldId == 4) {
                    field4 = ParcelReader.readFloat(parcel, header);
                } else if (fieldId != 5) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    field5 = ParcelReader.readFloat(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new CameraPosition(latLng, field3, field4, field5);
        }
    }

    /**
     * Must mirror createFromParcel. An array of the wrong type for a kind would fail when typed
     * arrays of that parcelable are built.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new GoogleMapOptions[i];
            case 1:
                return new StreetViewPanoramaOptions[i];
            case 2:
                return new CameraPosition[i];
            case 3:
                return new Cap[i];
            case 4:
                return new CircleOptions[i];
            case 5:
                return new GroundOverlayOptions[i];
            case 6:
                return new LatLngBounds[i];
            case 7:
                return new LatLng[i];
            case 8:
                return new MapStyleOptions[i];
            case 9:
                return new MarkerOptions[i];
            case 10:
                return new PatternItem[i];
            case 11:
                return new PointOfInterest[i];
            case 12:
                return new PolylineOptions[i];
            case 13:
                return new StreetViewPanoramaCamera[i];
            case 14:
                return new StreetViewPanoramaLink[i];
            case 15:
                return new StreetViewPanoramaLocation[i];
            case 16:
                return new StreetViewPanoramaOrientation[i];
            case 17:
                return new StreetViewSource[i];
            case 18:
                return new Tile[i];
            case 19:
                return new TileOverlayOptions[i];
            case 20:
                return new VisibleRegion[i];
            case 21:
                return new zza[i];
            case 22:
                return new zzc[i];
            case 23:
                return new RemoteMessage[i];
            case 24:
                return new AccountChangeEvent[i];
            case 25:
                return new AccountChangeEventsRequest[i];
            case 26:
                return new AccountChangeEventsResponse[i];
            case 27:
                return new TokenData[i];
            case 28:
                return new zzo[i];
            default:
                // Matches the createFromParcel default, so any kind above 28 builds zzs arrays.
                return new zzs[i];
        }
    }
}
