// The MP4 file form (ISO/IEC 14496-12) of a phone-side recording, as the camera stand-in writes it
// and the host's media stand-ins (ShadowMp4Retriever, ShadowMp4Player) read it: a movie of one
// video track, with its duration (movie header mvhd, media header mdhd) and picture size (track
// header tkhd). The stand-in's stream codes no picture (it decodes none), so the track holds no
// sample table and there is no media data.
package stubs.media;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class Mp4 {

    private static final int[] UNITY = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};

    private Mp4() {
    }

    /** Writes the file: ms long (timescale 1000), width x height pixels. */
    public static void write(String path, long ms, int width, int height) throws IOException {
        ByteBuffer mvhd = ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt((int) ms)
                .putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        ByteBuffer tkhd = ByteBuffer.allocate(84).putInt(3).putInt(0).putInt(0).putInt(1).putInt(0).putInt((int) ms)
                .put(new byte[16]);
        for (int m : UNITY) {
            mvhd.putInt(m);
            tkhd.putInt(m);
        }
        mvhd.put(new byte[24]).putInt(2);
        tkhd.putInt(width << 16).putInt(height << 16);
        ByteBuffer mdhd = ByteBuffer.allocate(24).putInt(0).putInt(0).putInt(0).putInt(1000).putInt((int) ms)
                .putShort((short) 0x55c4).putShort((short) 0);
        ByteBuffer hdlr = ByteBuffer.allocate(30).putInt(0).putInt(0).put(bytes("vide")).put(new byte[12]).put(bytes("Video\0"));
        byte[] moov = box("moov", box("mvhd", mvhd.array()), box("trak", box("tkhd", tkhd.array()),
                box("mdia", box("mdhd", mdhd.array()), box("hdlr", hdlr.array()))));
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(box("ftyp", bytes("isom"), new byte[4], bytes("isommp41")));
            out.write(moov);
        }
    }

    /** The file's duration in ms and its video track's width and height, or null when it is no MP4. */
    public static long[] read(String path) {
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            long[] found = {-1, 0, 0};
            walk(f, 0, f.length(), found);
            return found[0] < 0 ? null : found;
        } catch (IOException e) {
            return null;
        }
    }

    /** Reads the boxes in [from, to): into moov and trak, the values of mvhd and tkhd. */
    private static void walk(RandomAccessFile f, long from, long to, long[] found) throws IOException {
        for (long at = from; at + 8 <= to; ) {
            f.seek(at);
            long size = f.readInt() & 0xffffffffL;
            String type = new String(new byte[]{f.readByte(), f.readByte(), f.readByte(), f.readByte()}, StandardCharsets.ISO_8859_1);
            if (size < 8 || at + size > to) {
                return;
            }
            int version = f.readByte();
            if (type.equals("moov") || type.equals("trak")) {
                walk(f, at + 8, at + size, found);
            } else if (type.equals("mvhd")) {
                f.skipBytes(version == 1 ? 19 : 11);
                long scale = f.readInt() & 0xffffffffL;
                long duration = version == 1 ? f.readLong() : f.readInt() & 0xffffffffL;
                found[0] = scale == 0 ? 0 : duration * 1000 / scale;
            } else if (type.equals("tkhd") && found[1] == 0) {
                f.seek(at + size - 8);
                found[1] = f.readInt() >>> 16;
                found[2] = f.readInt() >>> 16;
            }
            at += size;
        }
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = 8;
        for (byte[] part : parts) {
            size += part.length;
        }
        out.writeBytes(ByteBuffer.allocate(4).putInt(size).array());
        out.writeBytes(bytes(type));
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }
}
