package unnamed;

import com.google.android.gms.internal.measurement.zzdp;
import com.google.android.gms.internal.measurement.zzem;

import java.io.IOException;
import java.util.List;

/**
 * Reads protobuf-encoded input one field at a time. SInt variants use zigzag encoding, Fixed and
 * SFixed variants use fixed-width encoding, and the others use varints. The list methods fill a
 * list that the caller supplies.
 */
public interface ProtoReader {
    int getTag();

    int readInt32() throws IOException;

    long readInt64() throws IOException;

    int readUInt32() throws IOException;

    long readUInt64() throws IOException;

    int readSInt32() throws IOException;

    long readSInt64() throws IOException;

    int readFixed32() throws IOException;

    long readFixed64() throws IOException;

    int readSFixed32() throws IOException;

    long readSFixed64() throws IOException;

    float readFloat() throws IOException;

    double readDouble() throws IOException;

    boolean readBool() throws IOException;

    /**
     * Returns a boolean so the caller can tell whether a field was skipped.
     */
    boolean skipField() throws IOException;

    String readString() throws IOException;

    /**
     * Unlike readString, this requires the bytes to be valid UTF-8.
     */
    String readStringRequireUtf8() throws IOException;

    int readEnum() throws IOException;

    int getFieldNumber() throws IOException;

    <T> T readMessage(MessageSchema<T> schema, zzem registry) throws IOException;

    /**
     * Groups are a deprecated protobuf encoding and are kept only so that old data can still be
     * read.
     */
    @Deprecated
    <T> T readGroup(MessageSchema<T> schema, zzem registry) throws IOException;

    void readInt32List(List<Integer> list) throws IOException;

    void readInt64List(List<Long> list) throws IOException;

    void readUInt32List(List<Integer> list) throws IOException;

    void readUInt64List(List<Long> list) throws IOException;

    void readSInt32List(List<Integer> list) throws IOException;

    void readSInt64List(List<Long> list) throws IOException;

    void readFixed32List(List<Integer> list) throws IOException;

    void readFixed64List(List<Long> list) throws IOException;

    void readSFixed32List(List<Integer> list) throws IOException;

    void readSFixed64List(List<Long> list) throws IOException;

    void readFloatList(List<Float> list) throws IOException;

    void readDoubleList(List<Double> list) throws IOException;

    void readBoolList(List<Boolean> list) throws IOException;

    void readStringList(List<String> list) throws IOException;

    void readStringListRequireUtf8(List<String> list) throws IOException;

    void readBytesList(List<zzdp> list) throws IOException;

    <T> void readMessageList(List<T> list, MessageSchema<T> schema, zzem registry) throws IOException;

    @Deprecated
    <T> void readGroupList(List<T> list, MessageSchema<T> schema, zzem registry) throws IOException;

    void readEnumList(List<Integer> list) throws IOException;

    zzdp readBytes() throws IOException;
}
