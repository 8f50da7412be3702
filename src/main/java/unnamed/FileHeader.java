/*
 * Holds a fixed-size, immutable header of two int fields and two long fields, and reads or writes
 * it as the whole content of a file. writeTo and readFrom use the same field order: version,
 * flags, createdAt, lastModified. A header written by writeTo therefore reads back equal under
 * equals. equals and hashCode both cover all four fields.
 */
package unnamed;

import j$.util.Objects;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Fixed-width header stored as two ints followed by two longs.
 */
public final class FileHeader {

    public final int version;
    public final int flags;
    public final long createdAt;
    public final long lastModified;

    public FileHeader(int version, int flags, long createdAt, long lastModified) {
        this.version = version;
        this.flags = flags;
        this.createdAt = createdAt;
        this.lastModified = lastModified;
    }

    /**
     * Each file is 24 bytes (4+4+8+8), written big-endian by DataOutputStream. The stream is
     * closed by try-with-resources even when a write fails.
     */
    public final void writeTo(File file) throws IOException {
        file.delete();
        try (DataOutputStream os = new DataOutputStream(
                new FileOutputStream(file))) {
            os.writeInt(this.version);
            os.writeInt(this.flags);
            os.writeLong(this.createdAt);
            os.writeLong(this.lastModified);
        }
    }

    /**
     * Any file shorter than 24 bytes makes a read throw EOFException; bytes past the 24th are
     * ignored.
     */
    public static FileHeader readFrom(File file) throws IOException {
        try (DataInputStream is = new DataInputStream(
                new FileInputStream(file))) {

            FileHeader holdingFile = new FileHeader(
                    is.readInt(),
                    is.readInt(),
                    is.readLong(),
                    is.readLong());
            return holdingFile;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || !(o instanceof FileHeader))
            return false;
        FileHeader fileHeader = (FileHeader) o;
        return flags == fileHeader.flags
                && createdAt == fileHeader.createdAt
                && version == fileHeader.version
                && lastModified == fileHeader.lastModified;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers always get equal hash
        // codes.
        return Objects.hash(new Object[] { flags, createdAt, version, lastModified });
    }

}
