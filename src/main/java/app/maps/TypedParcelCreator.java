/*
 * Decodes one safe-parcel object from a Parcel into one of thirty types, chosen by the kind fixed
 * at construction, and allocates typed arrays of the same types. Every branch of createFromParcel
 * follows one pattern. readObjectEnd gives the object's end position, and a loop reads an int
 * header per field and takes the field id from the header's low 16 bits. It then either reads the
 * payload into a local or hands it to skipField, and afterwards checks the position against that
 * end. Fields land in locals first and reach the result only after the whole object is read, so
 * any field the parcel omits leaves its local's start value. newArray uses the same kind numbering
 * as createFromParcel, and the two must stay in step.
 */
package app.maps;

import tiles.ITileProviderDelegate;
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
import com.google.android.gms.internal.clearcut.MessageStrings;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.BooleanBytes;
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
     * Picks the branch in both createFromParcel and newArray. Kinds 0 to 28 each name one type.
     * Any other value, negative ones included, falls to the final default branch, which reads and
     * allocates zzs. Being final, one instance always yields the same type.
     */
    public final int kind;

    /**
     * No range check is made, so an unexpected kind is not rejected here but silently selects the
     * zzs branch when a parcel is read.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatch runs as kind 0, then kind 1, then a switch for every kind except 2, with kind 2
     * (CameraPosition) reached only by the trailing else. Each branch reads exactly one object,
     * from its readObjectEnd call up to the end position that call returned.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The field is read once into a local, and each test below uses this copy.
        int kind = this.kind;
        // Kind 0 decodes GoogleMapOptions, with field ids 2 to 19 and no id 13.
        if (kind == 0) {
            // Absent fields keep -1 and are passed to toBoolean as -1. Changing this start value
            // changes the result for every option missing from the parcel.
            int end = ParcelReader.readObjectEnd(parcel);
            // The byte locals hold the flag bytes as read. They are converted only once, through
            // BooleanBytes.toBoolean, after the whole object has been parsed.
            byte zOrderOnTop = -1;
            byte useViewLifecycleInFragment = -1;
            // Unlike mapType's -1 below, a missing field 4 leaves mapType at 0, because the parsed
            // value is always assigned after the default.
            int mapType = 0;
            byte zoomControlsEnabled = -1;
            byte compassEnabled = -1;
            byte scrollGesturesEnabled = -1;
            byte zoomGesturesEnabled = -1;
            byte tiltGesturesEnabled = -1;
            byte rotateGesturesEnabled = -1;
            byte liteMode = -1;
            byte mapToolbarEnabled = -1;
            byte ambientEnabled = -1;
            byte scrollGesturesEnabledDuringRotateOrZoom = -1;
            // Object and boxed locals start at null, so an absent field 5, 16, 17 or 18 leaves the
            // camera, the minimum or maximum zoom preference, or the camera-target bounds null.
            CameraPosition cameraPosition = null;
            Float minZoomPreference = null;
            Float maxZoomPreference = null;
            LatLngBounds latLngBounds = null;
            // The loop runs while the position is before end. An object with no fields, whose end
            // equals the position after readObjectEnd, skips the loop and returns every start
            // value. If a field id appears twice, the later read overwrites the earlier one.
            while (parcel.dataPosition() < end) {
                // The header carries the field id in its low 16 bits, and the cast to char keeps
                // exactly those bits, so a header of 0x00100004 dispatches as id 4. The full
                // header, not just the id, is passed to every read or skip call.
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        zOrderOnTop = ParcelReader.readByte(parcel, header);
                        break;
                    case 3:
                        useViewLifecycleInFragment = ParcelReader.readByte(parcel, header);
                        break;
                    case 4:
                        mapType = ParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        cameraPosition = (CameraPosition) ParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                        break;
                    case 6:
                        zoomControlsEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 7:
                        compassEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 8:
                        scrollGesturesEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 9:
                        zoomGesturesEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 10:
                        tiltGesturesEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 11:
                        rotateGesturesEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 12:
                        liteMode = ParcelReader.readByte(parcel, header);
                        break;
                    // There is no case 13, so an id 13 in this object is skipped like any unknown
                    // id.
                    case 14:
                        mapToolbarEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 15:
                        ambientEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 16:
                        minZoomPreference = ParcelReader.readFloatObject(parcel, header);
                        break;
                    case 17:
                        maxZoomPreference = ParcelReader.readFloatObject(parcel, header);
                        break;
                    case 18:
                        latLngBounds = (LatLngBounds) ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                        break;
                    case 19:
                        scrollGesturesEnabledDuringRotateOrZoom = ParcelReader.readByte(parcel, header);
                        break;
                    // Ids with no case, including 0, 1 and 13, go to skipField so the next pass
                    // starts at a header. Any case that left its payload unread would make the
                    // loop take payload bytes as the next header.
                    default:
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            }
            // The loop stops once the position is no longer below end, so here it either equals
            // end or a payload ran past it. The same end is checked, and kind 28 makes this
            // comparison inline.
            ParcelReader.ensureAtEnd(parcel, end);
            // The -1 and null presets on the four fields below are all reassigned later in this
            // method. So minZoomPreference, maxZoomPreference and latLngBoundsForCameraTarget come
            // only from fields 16 to 18 or stay null.
            GoogleMapOptions googleMapOptions = new GoogleMapOptions();
            googleMapOptions.mapType = -1;
            googleMapOptions.minZoomPreference = null;
            googleMapOptions.maxZoomPreference = null;
            googleMapOptions.latLngBoundsForCameraTarget = null;
            // Every flag gets toBoolean of its raw byte. A byte read from the parcel and the -1
            // start value of an absent field both go through the same call.
            googleMapOptions.zOrderOnTop = BooleanBytes.toBoolean(zOrderOnTop);
            googleMapOptions.useViewLifecycleInFragment = BooleanBytes.toBoolean(useViewLifecycleInFragment);
            googleMapOptions.mapType = mapType;
            // The camera is the CameraPosition read from field 5 through CameraPosition.CREATOR,
            // or null when that field is absent.
            googleMapOptions.camera = cameraPosition;
            googleMapOptions.zoomControlsEnabled = BooleanBytes.toBoolean(zoomControlsEnabled);
            googleMapOptions.compassEnabled = BooleanBytes.toBoolean(compassEnabled);
            googleMapOptions.scrollGesturesEnabled = BooleanBytes.toBoolean(scrollGesturesEnabled);
            googleMapOptions.zoomGesturesEnabled = BooleanBytes.toBoolean(zoomGesturesEnabled);
            googleMapOptions.tiltGesturesEnabled = BooleanBytes.toBoolean(tiltGesturesEnabled);
            googleMapOptions.rotateGesturesEnabled = BooleanBytes.toBoolean(rotateGesturesEnabled);
            googleMapOptions.liteMode = BooleanBytes.toBoolean(liteMode);
            googleMapOptions.mapToolbarEnabled = BooleanBytes.toBoolean(mapToolbarEnabled);
            googleMapOptions.ambientEnabled = BooleanBytes.toBoolean(ambientEnabled);
            // The boxed Float values are stored as read, so a missing zoom preference stays null
            // rather than becoming a number.
            googleMapOptions.minZoomPreference = minZoomPreference;
            googleMapOptions.maxZoomPreference = maxZoomPreference;
            googleMapOptions.latLngBoundsForCameraTarget = latLngBounds;
            googleMapOptions.scrollGesturesEnabledDuringRotateOrZoom = BooleanBytes.toBoolean(scrollGesturesEnabledDuringRotateOrZoom);
            return googleMapOptions;
        } else if (kind == 1) {
            // Absent byte fields stay 0 here, not -1 as in the map options branch. That 0 is what
            // toBoolean receives.
            int end = ParcelReader.readObjectEnd(parcel);
            byte zoomGesturesEnabled = 0;
            byte panningGesturesEnabled = 0;
            byte streetNamesEnabled = 0;
            byte useViewLifecycleInFragment = 0;
            byte userNavigationEnabled = 0;
            // Missing fields 2, 3, 4, 5 or 11 leave the camera, panorama id, position, radius or
            // source null.
            StreetViewSource streetViewSource = null;
            StreetViewPanoramaCamera streetViewPanoramaCamera = null;
            String panoramaId = null;
            LatLng latLng = null;
            // The radius is a boxed Integer read with readIntegerObject, so its absence stays null
            // instead of becoming 0.
            Integer radius = null;
            // This uses the same header loop as the map options. Ids 2 to 11 are handled, and
            // everything else, including 0 and 1, is skipped.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        streetViewPanoramaCamera = (StreetViewPanoramaCamera) ParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                        break;
                    case 3:
                        panoramaId = ParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        break;
                    case 5:
                        radius = ParcelReader.readIntegerObject(parcel, header);
                        break;
                    case 6:
                        userNavigationEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 7:
                        zoomGesturesEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 8:
                        panningGesturesEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 9:
                        streetNamesEnabled = ParcelReader.readByte(parcel, header);
                        break;
                    case 10:
                        useViewLifecycleInFragment = ParcelReader.readByte(parcel, header);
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
            // The TRUE presets and StreetViewSource.DEFAULT are replaced unconditionally below. A
            // parcel without fields 6 to 9 or 11 therefore yields the toBoolean result for 0 and a null
            // source.
            Boolean defaultValue = Boolean.TRUE;
            streetViewPanoramaOptions.userNavigationEnabled = defaultValue;
            streetViewPanoramaOptions.zoomGesturesEnabled = defaultValue;
            streetViewPanoramaOptions.panningGesturesEnabled = defaultValue;
            streetViewPanoramaOptions.streetNamesEnabled = defaultValue;
            streetViewPanoramaOptions.source = StreetViewSource.DEFAULT;
            // Camera, position, radius and panoramaId take the parsed values directly. Field 3's
            // string becomes panoramaId and field 4's LatLng becomes position.
            streetViewPanoramaOptions.camera = streetViewPanoramaCamera;
            streetViewPanoramaOptions.position = latLng;
            streetViewPanoramaOptions.radius = radius;
            streetViewPanoramaOptions.panoramaId = panoramaId;
            // These flags follow field ids 6 to 9: user navigation, zoom gestures, panning
            // gestures, then street names. Each one replaces its TRUE preset.
            streetViewPanoramaOptions.userNavigationEnabled = BooleanBytes.toBoolean(userNavigationEnabled);
            streetViewPanoramaOptions.zoomGesturesEnabled = BooleanBytes.toBoolean(zoomGesturesEnabled);
            streetViewPanoramaOptions.panningGesturesEnabled = BooleanBytes.toBoolean(panningGesturesEnabled);
            streetViewPanoramaOptions.streetNamesEnabled = BooleanBytes.toBoolean(streetNamesEnabled);
            // useViewLifecycleInFragment has no TRUE preset, but like the four flags above it
            // receives toBoolean of its byte, which is 0 when field 10 is absent.
            streetViewPanoramaOptions.useViewLifecycleInFragment = BooleanBytes.toBoolean(useViewLifecycleInFragment);
            streetViewPanoramaOptions.source = streetViewSource;
            return streetViewPanoramaOptions;
        } else if (kind != 2) {
            // Each case below declares its own locals in braces, so names such as end, header and
            // latLng can repeat from case to case without clashing.
            switch (kind) {
                // Kind 3 decodes Cap. Field 2 is the type, field 3 a binder for the bitmap, and
                // field 4 a boxed reference width.
                case 3: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    Float bitmapRefWidth = null;
                    IBinder binder = null;
                    int type = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        // The id is taken once and tested in an if chain, which dispatches the
                        // same way as the switch in the longer branches.
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            type = ParcelReader.readInt(parcel, header);
                        } else if (fieldId == 3) {
                            binder = ParcelReader.readBinder(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            bitmapRefWidth = ParcelReader.readFloatObject(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // A Cap without field 3 gets a null descriptor rather than one built around a
                    // null binder. The type is 0 and the width null when fields 2 and 4 are
                    // absent.
                    return new Cap(type, binder == null ? null : new BitmapDescriptor(ObjectWrapper.asInterface(binder)), bitmapRefWidth);
                }
                // Kind 4 decodes CircleOptions. Numbers start at 0 and the booleans at false, so a
                // circle with no field 8 comes out with visible false.
                case 4: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng latLng = null;
                    float strokeWidth = 0.0f;
                    float zIndex = 0.0f;
                    // patternItems stays null when field 10 is absent. Otherwise createTypedList
                    // builds its elements with PatternItem.CREATOR, and the list is stored as
                    // strokePattern.
                    ArrayList patternItems = null;
                    double radius = 0.0d;
                    int fillColor = 0;
                    int strokeColor = 0;
                    boolean visible = false;
                    boolean clickable = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 2:
                                latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                                break;
                            case 3:
                                // The radius is the only double in this object. Stroke width and
                                // zIndex are floats, and the two colours are ints.
                                radius = ParcelReader.readDouble(parcel, header);
                                break;
                            case 4:
                                strokeWidth = ParcelReader.readFloat(parcel, header);
                                break;
                            case 5:
                                strokeColor = ParcelReader.readInt(parcel, header);
                                break;
                            case 6:
                                fillColor = ParcelReader.readInt(parcel, header);
                                break;
                            case 7:
                                zIndex = ParcelReader.readFloat(parcel, header);
                                break;
                            case 8:
                                visible = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 9:
                                clickable = ParcelReader.readBoolean(parcel, header);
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
                    // CircleOptions gets no presets here. Every field is set straight from a
                    // local, so the locals' start values are the defaults that count.
                    CircleOptions circleOptions = new CircleOptions();
                    circleOptions.center = latLng;
                    circleOptions.radius = radius;
                    circleOptions.strokeWidth = strokeWidth;
                    circleOptions.strokeColor = strokeColor;
                    circleOptions.fillColor = fillColor;
                    circleOptions.zIndex = zIndex;
                    circleOptions.visible = visible;
                    circleOptions.clickable = clickable;
                    circleOptions.strokePattern = patternItems;
                    return circleOptions;
                }
                // Kind 5 decodes GroundOverlayOptions. Field 2 is the image binder, 3 the
                // location, 4 and 5 the width and height, and 6 the bounds, followed by bearing,
                // zIndex, visible, transparency, the two anchors and clickable.
                case 5: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    float bearing = 0.0f;
                    float zIndex = 0.0f;
                    float transparency = 0.0f;
                    boolean visible = false;
                    IBinder binder = null;
                    LatLngBounds latLngBounds = null;
                    LatLng latLng = null;
                    float width = 0.0f;
                    float height = 0.0f;
                    float anchorU = 0.0f;
                    float anchorV = 0.0f;
                    boolean clickable = false;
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
                                width = ParcelReader.readFloat(parcel, header);
                                break;
                            case 5:
                                height = ParcelReader.readFloat(parcel, header);
                                break;
                            case 6:
                                latLngBounds = (LatLngBounds) ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                                break;
                            case 7:
                                bearing = ParcelReader.readFloat(parcel, header);
                                break;
                            case 8:
                                zIndex = ParcelReader.readFloat(parcel, header);
                                break;
                            case 9:
                                visible = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 10:
                                transparency = ParcelReader.readFloat(parcel, header);
                                break;
                            case 11:
                                anchorU = ParcelReader.readFloat(parcel, header);
                                break;
                            case 12:
                                anchorV = ParcelReader.readFloat(parcel, header);
                                break;
                            case 13:
                                clickable = ParcelReader.readBoolean(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                    // The visible to clickable presets are overwritten below by the parsed values. The
                    // defaults that count are the locals' values: false, 0.0, 0.0, 0.0, false.
                    groundOverlayOptions.visible = true;
                    groundOverlayOptions.transparency = 0.0f;
                    groundOverlayOptions.anchorU = 0.5f;
                    groundOverlayOptions.anchorV = 0.5f;
                    groundOverlayOptions.clickable = false;
                    // The binder from field 2 is wrapped through ObjectWrapper.asInterface into a
                    // BitmapDescriptor.
                    groundOverlayOptions.image = new BitmapDescriptor(ObjectWrapper.asInterface(binder));
                    // Location with width and height, and bounds, are all stored as read, with no
                    // check between them. Whichever was absent stays null or 0.
                    groundOverlayOptions.location = latLng;
                    groundOverlayOptions.width = width;
                    groundOverlayOptions.height = height;
                    groundOverlayOptions.bounds = latLngBounds;
                    groundOverlayOptions.bearing = bearing;
                    groundOverlayOptions.zIndex = zIndex;
                    groundOverlayOptions.visible = visible;
                    groundOverlayOptions.transparency = transparency;
                    groundOverlayOptions.anchorU = anchorU;
                    groundOverlayOptions.anchorV = anchorV;
                    groundOverlayOptions.clickable = clickable;
                    return groundOverlayOptions;
                }
                // Kind 6 decodes LatLngBounds. Field 2 is the southwest corner and 3 the northeast
                // corner, each read as a nested LatLng, and either one can reach the constructor
                // as null.
                case 6: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng southwest = null;
                    LatLng northeast = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            southwest = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            northeast = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new LatLngBounds(southwest, northeast);
                }
                // Kind 7 decodes LatLng. Both coordinates start at 0.0, so an object with no
                // fields is built as new LatLng(0.0, 0.0).
                case 7: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    double latitude = 0.0d;
                    double longitude = 0.0d;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            latitude = ParcelReader.readDouble(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            longitude = ParcelReader.readDouble(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new LatLng(latitude, longitude);
                }
                // Kind 8 decodes MapStyleOptions from its single field 2, a JSON string. The
                // string stays null if that field is absent.
                case 8: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    String json = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            json = ParcelReader.createString(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // The string is assigned as read, and no parsing or validation of the JSON
                    // happens here.
                    MapStyleOptions mapStyleOptions = new MapStyleOptions();
                    mapStyleOptions.json = json;
                    return mapStyleOptions;
                }
                // Kind 9 decodes MarkerOptions. Ids 2 to 15 map in order to position, title,
                // snippet, icon binder, anchorU, anchorV, draggable, visible, flat, rotation,
                // infoWindowAnchorU, infoWindowAnchorV, alpha and zIndex.
                case 9: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng latLng = null;
                    String title = null;
                    String snippet = null;
                    IBinder binder = null;
                    float anchorU = 0.0f;
                    float anchorV = 0.0f;
                    float rotation = 0.0f;
                    float infoWindowAnchorV = 0.0f;
                    float zIndex = 0.0f;
                    // The booleans start false, so a marker missing field 9 ends up with visible
                    // false, whatever preset is set later.
                    boolean draggable = false;
                    boolean visible = false;
                    boolean flat = false;
                    // Fields 14 and 12 start at 1.0 and 0.5, so a missing field still gives those
                    // values. They land in alpha and infoWindowAnchorU.
                    float alpha = 1.0f;
                    float infoWindowAnchorU = 0.5f;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 2:
                                latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                                break;
                            case 3:
                                title = ParcelReader.createString(parcel, header);
                                break;
                            case 4:
                                snippet = ParcelReader.createString(parcel, header);
                                break;
                            case 5:
                                binder = ParcelReader.readBinder(parcel, header);
                                break;
                            case 6:
                                anchorU = ParcelReader.readFloat(parcel, header);
                                break;
                            case 7:
                                anchorV = ParcelReader.readFloat(parcel, header);
                                break;
                            case 8:
                                draggable = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 9:
                                visible = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 10:
                                flat = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 11:
                                rotation = ParcelReader.readFloat(parcel, header);
                                break;
                            case 12:
                                infoWindowAnchorU = ParcelReader.readFloat(parcel, header);
                                break;
                            case 13:
                                infoWindowAnchorV = ParcelReader.readFloat(parcel, header);
                                break;
                            case 14:
                                alpha = ParcelReader.readFloat(parcel, header);
                                break;
                            case 15:
                                zIndex = ParcelReader.readFloat(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    MarkerOptions markerOptions = new MarkerOptions();
                    // Each preset in this group is replaced a few lines later by a local. A marker
                    // missing fields 6 and 7 therefore ends with anchorU and anchorV at 0.0, not
                    // the 0.5 and 1.0 set here.
                    markerOptions.anchorU = 0.5f;
                    markerOptions.anchorV = 1.0f;
                    markerOptions.visible = true;
                    markerOptions.flat = false;
                    markerOptions.rotation = 0.0f;
                    markerOptions.infoWindowAnchorU = 0.5f;
                    markerOptions.infoWindowAnchorV = 0.0f;
                    markerOptions.alpha = 1.0f;
                    markerOptions.position = latLng;
                    markerOptions.title = title;
                    markerOptions.snippet = snippet;
                    // The icon is null when field 5 is absent. Otherwise the binder is wrapped
                    // through ObjectWrapper.asInterface into a BitmapDescriptor.
                    markerOptions.icon = binder == null ? null : new BitmapDescriptor(ObjectWrapper.asInterface(binder));
                    markerOptions.anchorU = anchorU;
                    markerOptions.anchorV = anchorV;
                    markerOptions.draggable = draggable;
                    markerOptions.visible = visible;
                    markerOptions.flat = flat;
                    markerOptions.rotation = rotation;
                    markerOptions.infoWindowAnchorU = infoWindowAnchorU;
                    markerOptions.infoWindowAnchorV = infoWindowAnchorV;
                    markerOptions.alpha = alpha;
                    markerOptions.zIndex = zIndex;
                    return markerOptions;
                }
                // Kind 10 decodes PatternItem. Field 2 is an int type and field 3 a boxed length
                // that stays null when absent.
                case 10: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    Float length = null;
                    int type = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            type = ParcelReader.readInt(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            length = ParcelReader.readFloatObject(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new PatternItem(type, length);
                }
                // Kind 11 decodes PointOfInterest. Field 3 is the place id and field 4 the name,
                // and the constructor takes the place id before the name, in field order.
                case 11: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng latLng = null;
                    String name = null;
                    String placeId = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId == 3) {
                            placeId = ParcelReader.createString(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            name = ParcelReader.createString(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new PointOfInterest(latLng, placeId, name);
                }
                // Kind 12 decodes PolylineOptions. The constructor arguments follow field ids 2 to
                // 12 in order, so a new field needs both a case here and an argument in the
                // matching position.
                case 12: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    ArrayList patternItems = null;
                    Cap startCap = null;
                    Cap endCap = null;
                    ArrayList points = null;
                    float width = 0.0f;
                    float zIndex = 0.0f;
                    int color = 0;
                    int jointType = 0;
                    boolean visible = false;
                    boolean geodesic = false;
                    boolean clickable = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 2:
                                // The points come as a LatLng list built with LatLng.CREATOR, and
                                // the list is null when field 2 is absent.
                                points = ParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                                break;
                            case 3:
                                width = ParcelReader.readFloat(parcel, header);
                                break;
                            case 4:
                                color = ParcelReader.readInt(parcel, header);
                                break;
                            case 5:
                                zIndex = ParcelReader.readFloat(parcel, header);
                                break;
                            case 6:
                                visible = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 7:
                                geodesic = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 8:
                                clickable = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 9:
                                // The start and end caps are each a nested object read through
                                // Cap.CREATOR, and either stays null when its field is missing.
                                startCap = (Cap) ParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                                break;
                            case 10:
                                endCap = (Cap) ParcelReader.createParcelable(parcel, header, Cap.CREATOR);
                                break;
                            case 11:
                                jointType = ParcelReader.readInt(parcel, header);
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
                    // The booleans visible, geodesic and clickable default to false, and jointType
                    // and color default to 0, when their fields are absent.
                    return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, patternItems);
                }
                // Kind 13 decodes StreetViewPanoramaCamera. Fields 2, 3 and 4 are zoom, tilt and
                // bearing, and each is 0.0 when absent.
                case 13: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    float zoom = 0.0f;
                    float tilt = 0.0f;
                    float bearing = 0.0f;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            zoom = ParcelReader.readFloat(parcel, header);
                        } else if (fieldId == 3) {
                            tilt = ParcelReader.readFloat(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            bearing = ParcelReader.readFloat(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new StreetViewPanoramaCamera(zoom, tilt, bearing);
                }
                // Kind 14 decodes StreetViewPanoramaLink. Field 2 is the panorama id string and
                // field 3 the bearing, and the constructor takes them in that order.
                case 14: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    float bearing = 0.0f;
                    String panoId = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            panoId = ParcelReader.createString(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            bearing = ParcelReader.readFloat(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new StreetViewPanoramaLink(panoId, bearing);
                }
                // Kind 15 decodes StreetViewPanoramaLocation. Field 2 holds the links, 3 the
                // position and 4 the panorama id.
                case 15: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng latLng = null;
                    String panoId = null;
                    StreetViewPanoramaLink[] links = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            // The links are read as a typed array with
                            // StreetViewPanoramaLink.CREATOR and cast to the link array type. They
                            // stay null when field 2 is absent.
                            links = (StreetViewPanoramaLink[]) ParcelReader.createTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
                        } else if (fieldId == 3) {
                            latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            panoId = ParcelReader.createString(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new StreetViewPanoramaLocation(links, latLng, panoId);
                }
                // Kind 16 decodes StreetViewPanoramaOrientation, with field 2 the tilt and field 3
                // the bearing, both 0.0 by default.
                case 16: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    float tilt = 0.0f;
                    float bearing = 0.0f;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            tilt = ParcelReader.readFloat(parcel, header);
                        } else if (fieldId != 3) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            bearing = ParcelReader.readFloat(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new StreetViewPanoramaOrientation(tilt, bearing);
                }
                // Kind 17 decodes StreetViewSource from its single int field 2. An object without
                // that field yields type 0.
                case 17: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int type = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            type = ParcelReader.readInt(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new StreetViewSource(type);
                }
                // Kind 18 decodes Tile. Fields 2 and 3 are the int width and height, and field 4
                // is a byte array.
                case 18: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int width = 0;
                    byte[] data = null;
                    int height = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            width = ParcelReader.readInt(parcel, header);
                        } else if (fieldId == 3) {
                            height = ParcelReader.readInt(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            data = ParcelReader.createByteArray(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // The byte array from field 4 is the first constructor argument, even though
                    // it is the last field id. It is null, with width and height 0, for an empty
                    // object.
                    return new Tile(data, width, height);
                }
                // Kind 19 decodes TileOverlayOptions. Field 2 is a provider binder, then visible,
                // zIndex, fadeIn and transparency as ids 3 to 6.
                case 19: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    IBinder binder = null;
                    float zIndex = 0.0f;
                    // fadeIn starts true while visible starts false, so an object with neither
                    // field 3 nor field 5 yields an overlay that fades in but is not visible.
                    boolean fadeIn = true;
                    boolean visible = false;
                    float transparency = 0.0f;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            binder = ParcelReader.readBinder(parcel, header);
                        } else if (fieldId == 3) {
                            visible = ParcelReader.readBoolean(parcel, header);
                        } else if (fieldId == 4) {
                            zIndex = ParcelReader.readFloat(parcel, header);
                        } else if (fieldId == 5) {
                            fadeIn = ParcelReader.readBoolean(parcel, header);
                        } else if (fieldId != 6) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            transparency = ParcelReader.readFloat(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
                    // The visible, fadeIn and transparency presets are overwritten below by the parsed
                    // values.
                    tileOverlayOptions.visible = true;
                    tileOverlayOptions.fadeIn = true;
                    tileOverlayOptions.transparency = 0.0f;
                    ITileProviderDelegate tileProvider;
                    // Without a binder there is no provider. With one, queryLocalInterface is
                    // asked for the ITileProviderDelegate descriptor, which Android's Binder
                    // answers with the local object when it lives in this process. Otherwise the
                    // binder is wrapped in TileProviderDelegateProxy.
                    if (binder == null) {
                        tileProvider = null;
                    } else {
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                        // The instanceof test also covers a local interface registered under that
                        // descriptor that is not an ITileProviderDelegate, which gets the proxy
                        // instead of a failing cast.
                        tileProvider = localInterface instanceof ITileProviderDelegate ? (ITileProviderDelegate) localInterface : new TileProviderDelegateProxy(binder);
                    }
                    tileOverlayOptions.tileProvider = tileProvider;
                    tileOverlayOptions.visible = visible;
                    tileOverlayOptions.zIndex = zIndex;
                    tileOverlayOptions.fadeIn = fadeIn;
                    tileOverlayOptions.transparency = transparency;
                    return tileOverlayOptions;
                }
                // Kind 20 decodes VisibleRegion. Fields 2 to 5 are the near-left, near-right,
                // far-left and far-right corners, and field 6 the bounds, all nested objects that
                // stay null when absent.
                case 20: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    LatLng nearLeft = null;
                    LatLng nearRight = null;
                    LatLng farLeft = null;
                    LatLng farRight = null;
                    LatLngBounds latLngBounds = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 2) {
                            nearLeft = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId == 3) {
                            nearRight = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId == 4) {
                            farLeft = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId == 5) {
                            farRight = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        } else if (fieldId != 6) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            latLngBounds = (LatLngBounds) ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
                }
                // Kind 21 builds zza from two strings, field 1 and field 2, passed as (field1,
                // field2). The locals are declared in the opposite order, but that does not affect
                // the call.
                case 21: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    String field2 = null;
                    String field1 = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 1) {
                            field1 = ParcelReader.createString(parcel, header);
                        } else if (fieldId != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            field2 = ParcelReader.createString(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zza(field1, field2);
                }
                // Kind 22 builds zzc. Field 1 is a string id and field 2 an int scope, with the id
                // passed first and the scope 0 when absent.
                case 22: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int scope = 0;
                    String id = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 1) {
                            id = ParcelReader.createString(parcel, header);
                        } else if (fieldId != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            scope = ParcelReader.readInt(parcel, header);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zzc(id, scope);
                }
                // Kind 23 decodes RemoteMessage from its single field 2, a Bundle read with
                // createBundle. Without that field the constructor receives a null bundle.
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
                    return new RemoteMessage(bundle);
                }
                // Kind 24 decodes AccountChangeEvent. Ids 1 to 6 are version, a long id, account
                // name, change type, event index and change data, and the constructor takes them
                // in that order.
                case 24: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int version = 0;
                    long id = 0;
                    String accountName = null;
                    String changeData = null;
                    int changeType = 0;
                    int eventIndex = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                version = ParcelReader.readInt(parcel, header);
                                break;
                            case 2:
                                id = ParcelReader.readLong(parcel, header);
                                break;
                            case 3:
                                accountName = ParcelReader.createString(parcel, header);
                                break;
                            case 4:
                                changeType = ParcelReader.readInt(parcel, header);
                                break;
                            case 5:
                                eventIndex = ParcelReader.readInt(parcel, header);
                                break;
                            case 6:
                                changeData = ParcelReader.createString(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new AccountChangeEvent(version, id, accountName, changeType, eventIndex, changeData);
                }
                // Kind 25 decodes AccountChangeEventsRequest. Field 1 is the version, 2 the event
                // index, 3 the account name, and 4 an Account read through Account.CREATOR.
                case 25: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int eventIndex = 0;
                    String accountName = null;
                    int version = 0;
                    Account account = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 1) {
                            version = ParcelReader.readInt(parcel, header);
                        } else if (fieldId == 2) {
                            eventIndex = ParcelReader.readInt(parcel, header);
                        } else if (fieldId == 3) {
                            accountName = ParcelReader.createString(parcel, header);
                        } else if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new AccountChangeEventsRequest(version, eventIndex, accountName, account);
                }
                // Kind 26 decodes AccountChangeEventsResponse. Field 1 is the version and field 2
                // a list whose elements are each decoded through AccountChangeEvent.CREATOR.
                case 26: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int version = 0;
                    ArrayList events = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId == 1) {
                            version = ParcelReader.readInt(parcel, header);
                        } else if (fieldId != 2) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            events = ParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new AccountChangeEventsResponse(version, events);
                }
                // Kind 27 decodes TokenData. The expiration is a boxed Long from readLongObject,
                // so its absence stays null instead of becoming 0.
                case 27: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    int version = 0;
                    Long expirationTimeSecs = null;
                    String token = null;
                    String scopeData = null;
                    ArrayList grantedScopes = null;
                    boolean isCached = false;
                    boolean isSnowballed = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case 1:
                                version = ParcelReader.readInt(parcel, header);
                                break;
                            case 2:
                                token = ParcelReader.createString(parcel, header);
                                break;
                            case 3:
                                expirationTimeSecs = ParcelReader.readLongObject(parcel, header);
                                break;
                            case 4:
                                isCached = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 5:
                                isSnowballed = ParcelReader.readBoolean(parcel, header);
                                break;
                            case 6:
                                // The granted scopes use createList without a creator, unlike the
                                // typed lists in other branches. The list stays null when field 6
                                // is absent.
                                grantedScopes = ParcelReader.createList(parcel, header);
                                break;
                            case 7:
                                scopeData = ParcelReader.createString(parcel, header);
                                break;
                            default:
                                ParcelReader.skipField(parcel, header);
                                break;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    // The constructor takes the values in field-id order 1 to 7: version, token,
                    // expiration, isCached, isSnowballed, granted scopes, then scope data.
                    return new TokenData(version, token, expirationTimeSecs, isCached, isSnowballed, grantedScopes, scopeData);
                }
                // Kind 28 builds zzo. It differs from every other branch in two ways: it records
                // which field ids appeared, and it ends with an inline end check instead of
                // ensureAtEnd.
                case 28: {
                    int end = ParcelReader.readObjectEnd(parcel);
                    // Records the ids of the fields that were present.
                    HashSet presentFields = new HashSet();
                    int field1 = 0;
                    ArrayList field2 = null;
                    zzs field4 = null;
                    int field3 = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        // Each recognised field adds its id only after its read returns. A
                        // repeated id is stored once in the set while its value is overwritten,
                        // and skipped ids are never recorded.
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
                                // Field 4 is a nested object read through zzs.CREATOR, and field 2
                                // a list built with zzu.CREATOR.
                                field4 = (zzs) ParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                                presentFields.add(4);
                            }
                        } else {
                            field2 = ParcelReader.createTypedList(parcel, header, zzu.CREATOR);
                            presentFields.add(2);
                        }
                    }
                    // The result is returned only when the loop stopped exactly at end. Since the
                    // loop exits once the position is no longer below end, the other outcome is a
                    // position past end.
                    if (parcel.dataPosition() == end) {
                        return new zzo(presentFields, field1, field2, field3, field4);
                    }
                    // An overrun raises ParcelOverreadException, with a message built by
                    // MessageStrings.withNumber from end and the text given, together with the
                    // parcel itself.
                    throw new ParcelOverreadException(MessageStrings.withNumber(end, "Overread allowed size end="), parcel);
                }
                // This branch is reached for any kind outside 0 to 28 and builds zzs. Field 1 is
                // an int, and fields 2 to 6 are untyped lists from createList, each null when
                // absent.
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
                    return new zzs(field1, field2, field3, field4, field5, field6);
                }
            }
        } else {
            // Only kind 2 arrives here, decoding CameraPosition. Field 2 is the target, and 3, 4
            // and 5 are zoom, tilt and bearing. An empty object gives a null target and 0.0 for
            // all three floats.
            int end = ParcelReader.readObjectEnd(parcel);
            float zoom = 0.0f;
            float tilt = 0.0f;
            float bearing = 0.0f;
            LatLng latLng = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char fieldId = (char) header;
                if (fieldId == 2) {
                    latLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                } else if (fieldId == 3) {
                    zoom = ParcelReader.readFloat(parcel, header);
                } else if (fieldId == 4) {
                    tilt = ParcelReader.readFloat(parcel, header);
                } else if (fieldId != 5) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    bearing = ParcelReader.readFloat(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new CameraPosition(latLng, zoom, tilt, bearing);
        }
    }

    /**
     * Allocates an array of the type that createFromParcel returns for the same kind, including
     * zzs for every kind outside 0 to 28. If the two switches disagreed, storing a decoded object
     * into this array would throw ArrayStoreException.
     */
    @Override
    public final Object[] newArray(int size) {
        // A negative size makes the array creation throw NegativeArraySizeException. A size of 0
        // gives an empty array of the right element type.
        switch (this.kind) {
            case 0:
                return new GoogleMapOptions[size];
            case 1:
                return new StreetViewPanoramaOptions[size];
            case 2:
                return new CameraPosition[size];
            case 3:
                return new Cap[size];
            case 4:
                return new CircleOptions[size];
            case 5:
                return new GroundOverlayOptions[size];
            case 6:
                return new LatLngBounds[size];
            case 7:
                return new LatLng[size];
            case 8:
                return new MapStyleOptions[size];
            case 9:
                return new MarkerOptions[size];
            case 10:
                return new PatternItem[size];
            case 11:
                return new PointOfInterest[size];
            case 12:
                return new PolylineOptions[size];
            case 13:
                return new StreetViewPanoramaCamera[size];
            case 14:
                return new StreetViewPanoramaLink[size];
            case 15:
                return new StreetViewPanoramaLocation[size];
            case 16:
                return new StreetViewPanoramaOrientation[size];
            case 17:
                return new StreetViewSource[size];
            case 18:
                return new Tile[size];
            case 19:
                return new TileOverlayOptions[size];
            case 20:
                return new VisibleRegion[size];
            case 21:
                return new zza[size];
            case 22:
                return new zzc[size];
            case 23:
                return new RemoteMessage[size];
            case 24:
                return new AccountChangeEvent[size];
            case 25:
                return new AccountChangeEventsRequest[size];
            case 26:
                return new AccountChangeEventsResponse[size];
            case 27:
                return new TokenData[size];
            case 28:
                return new zzo[size];
            default:
                return new zzs[size];
        }
    }
}
