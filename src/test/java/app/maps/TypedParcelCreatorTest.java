package app.maps;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.*;

import dynamic.ObjectWrapper;
import parcelerrors.ParcelOverreadException;
import tiles.ITileProviderDelegate;
import tiles.TileProviderDelegateProxy;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    private static final int OBJECT = 0x4F45;
    private final Parcel p = Parcel.obtain();

    // Writer of the layout: long headers (size in the next int) for variable fields, short ones for fixed.
    private int open(int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private void close(int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    private void i(int id, int v) { p.writeInt(4 << 16 | id); p.writeInt(v); }
    private void f(int id, float v) { p.writeInt(4 << 16 | id); p.writeFloat(v); }
    private void d(int id, double v) { p.writeInt(8 << 16 | id); p.writeDouble(v); }
    private void l(int id, long v) { p.writeInt(8 << 16 | id); p.writeLong(v); }
    private void s(int id, String v) { int s = open(id); p.writeString(v); close(s); }
    private void binder(int id, IBinder b) { int s = open(id); p.writeStrongBinder(b); close(s); }

    private void nested(int id, Runnable fields) {
        int s = open(id);
        int o = open(OBJECT);
        fields.run();
        close(o);
        close(s);
    }

    private void list(int id, Runnable... items) {
        int s = open(id);
        p.writeInt(items.length);
        for (Runnable item : items) {
            p.writeInt(1);
            int o = open(OBJECT);
            item.run();
            close(o);
        }
        close(s);
    }

    private void latLng(int id, double lat, double lng) {
        nested(id, () -> { d(2, lat); d(3, lng); });
    }

    private Object parse(int kind, Runnable fields) {
        p.setDataSize(0);
        int o = open(OBJECT);
        fields.run();
        close(o);
        p.setDataPosition(0);
        return new TypedParcelCreator(kind).createFromParcel(p);
    }

    @Test
    public void mapOptionsReadNestedTypesSkipUnknownAndKeepDefaults() {
        GoogleMapOptions o = (GoogleMapOptions) parse(0, () -> {
            i(2, 1);
            i(3, 0);
            i(4, 3);
            nested(5, () -> { latLng(2, 55.75, 37.61); f(3, 12f); f(5, 30f); });
            s(13, "skipped");
            f(16, 4f);
            nested(18, () -> { latLng(2, 1, 2); latLng(3, 3, 4); });
        });
        assertEquals(Boolean.TRUE, o.zOrderOnTop);
        assertEquals(Boolean.FALSE, o.useViewLifecycleInFragment);
        assertEquals(3, o.mapType);
        assertEquals(55.75, o.camera.target.latitude, 0);
        assertEquals(37.61, o.camera.target.longitude, 0);
        assertEquals(12f, o.camera.zoom, 0);
        assertEquals(0f, o.camera.tilt, 0);
        assertEquals(30f, o.camera.bearing, 0);
        assertNull(o.zoomControlsEnabled);
        assertEquals(4f, o.minZoomPreference, 0);
        assertNull(o.maxZoomPreference);
        assertEquals(4, o.latLngBoundsForCameraTarget.northeast.longitude, 0);
        assertNull(o.scrollGesturesEnabledDuringRotateOrZoom);

        StreetViewPanoramaOptions sv = (StreetViewPanoramaOptions) parse(1, () -> { });
        assertEquals(Boolean.FALSE, sv.userNavigationEnabled);
        assertNull(sv.source);
        assertNull(sv.radius);
    }

    @Test
    public void binderFieldsBecomeDescriptorsAndDelegates() {
        ObjectWrapper icon = new ObjectWrapper("icon");
        MarkerOptions m = (MarkerOptions) parse(9, () -> { s(3, "Home"); binder(5, icon); i(9, 1); f(13, 2f); });
        assertEquals("Home", m.title);
        assertSame(icon, m.icon.remoteObject);
        assertTrue(m.visible);
        assertEquals(0.5f, m.infoWindowAnchorU, 0);
        assertEquals(1.0f, m.alpha, 0);
        assertEquals(2f, m.infoWindowAnchorV, 0);

        GroundOverlayOptions g = (GroundOverlayOptions) parse(5, () -> { });
        assertNull(g.image.remoteObject);

        ITileProviderDelegate local = () -> null;
        Binder localBinder = new Binder();
        localBinder.attachInterface(local, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        TileOverlayOptions t = (TileOverlayOptions) parse(19, () -> binder(2, localBinder));
        assertSame(local, t.tileProvider);
        assertTrue(t.fadeIn);
        Binder remote = new Binder();
        t = (TileOverlayOptions) parse(19, () -> { binder(2, remote); i(5, 0); });
        assertSame(remote, ((TileProviderDelegateProxy) t.tileProvider).remote);
        assertFalse(t.fadeIn);
    }

    @Test
    public void listsAndArraysAreReadWithTheirCreators() {
        PolylineOptions line = (PolylineOptions) parse(12, () -> {
            list(2, () -> { d(2, 1); d(3, 2); }, () -> { d(2, 3); d(3, 4); });
            nested(10, () -> i(2, 2));
            list(12, () -> { i(2, 1); f(3, 10f); });
        });
        assertEquals(3.0, ((LatLng) line.points.get(1)).latitude, 0);
        assertNull(line.startCap);
        assertEquals(2, line.endCap.type);
        assertEquals(10f, ((PatternItem) line.pattern.get(0)).length, 0);

        StreetViewPanoramaLocation loc = (StreetViewPanoramaLocation) parse(15, () -> {
            list(2, () -> { s(2, "pano2"); f(3, 90f); });
            s(4, "pano1");
        });
        assertEquals("pano2", loc.links[0].panoId);
        assertEquals(90f, loc.links[0].bearing, 0);
        assertEquals("pano1", loc.panoId);

        Tile tile = (Tile) parse(18, () -> {
            i(2, 256);
            int s = open(4);
            p.writeByteArray(new byte[] {1, 2});
            close(s);
        });
        assertEquals(256, tile.width);
        assertArrayEquals(new byte[] {1, 2}, tile.data);
    }

    @Test
    public void authTypesReadLongsStringsAndLists() {
        AccountChangeEventsResponse r = (AccountChangeEventsResponse) parse(26, () -> {
            i(1, 1);
            list(2, () -> { i(1, 1); l(2, 1700000000000L); s(3, "a@b.c"); i(4, 2); s(6, "x@b.c"); });
        });
        AccountChangeEvent e = (AccountChangeEvent) r.events.get(0);
        assertEquals(1700000000000L, e.id);
        assertEquals("a@b.c", e.accountName);
        assertEquals(2, e.changeType);
        assertEquals("x@b.c", e.changeData);

        TokenData t = (TokenData) parse(27, () -> {
            s(2, "token");
            i(5, 1);
            int s = open(6);
            p.writeStringList(Arrays.asList("email", "profile"));
            close(s);
        });
        assertEquals("token", t.token);
        assertNull(t.expirationTimeSecs);
        assertTrue(t.isSnowballed);
        assertEquals(Arrays.asList("email", "profile"), t.grantedScopes);

        AccountChangeEventsRequest q = (AccountChangeEventsRequest) parse(25, () -> {
            int s = open(4);
            new Account("a@b.c", "com.google").writeToParcel(p, 0);
            close(s);
        });
        assertEquals("a@b.c", q.account.name);
    }

    @Test
    public void accountTransferRecordsPresentFieldsAndOverrunThrows() {
        zzo o = (zzo) parse(28, () -> {
            i(3, 0);
            list(2, () -> s(1, "unknown to zzu"));
            nested(4, () -> { i(1, 1); int s = open(3); p.writeStringList(Arrays.asList("acc")); close(s); });
            s(9, "skipped");
        });
        assertEquals(new HashSet<>(Arrays.asList(2, 3, 4)), o.presentFields);
        assertTrue(o.e.get(0) instanceof zzu);
        assertEquals(Arrays.asList("acc"), o.g.e);
        assertNull(o.g.d);

        // A field running past its object's end.
        p.setDataSize(0);
        p.writeInt(0xFFFF0000 | OBJECT);
        p.writeInt(8);
        p.writeInt(8 << 16 | 9);
        p.writeLong(0);
        p.setDataPosition(0);
        ParcelOverreadException ex = assertThrows(ParcelOverreadException.class, () -> new TypedParcelCreator(28).createFromParcel(p));
        assertTrue(ex.getMessage().startsWith("Overread allowed size end=16"));
    }

    @Test
    public void newArrayMatchesTheTypeReadForEveryKind() {
        for (int kind = 0; kind <= 30; kind++) {
            Object read = parse(kind, () -> { });
            assertEquals(read.getClass(), new TypedParcelCreator(kind).newArray(1).getClass().getComponentType());
        }
    }
}
