/*
 * Defines four protobuf message types, each with a Builder: two payload messages made of string
 * fields (ssid, passphrase and timezone in one; a numeric fitness, ssid, passphrase and groupName
 * in the other), and two envelope messages that carry a timestamp, a deviceId, signature bytes and
 * one nested payload under field 10. Bytes become messages through each type's static PARSER,
 * which runs a private parsing constructor that reads tags until the input ends. Messages are
 * assembled with a Builder and written back with writeTo, which leaves out every field still at
 * its default. All four types get their schema through descriptors and field accessor tables that
 * the outer class's static initializer builds once from an embedded serialized schema. Unknown
 * input fields are skipped and not kept.
 */
package com.garvefen.haiku.models;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Serves only as a namespace for the four message classes and the shared descriptor state at the
 * bottom; the private constructor below stops anyone creating an instance of it.
 */
public final class TapestryProtobufs {
  private TapestryProtobufs() {}
  /**
   * Has an empty body, so registering this file's extensions adds nothing to the registry; the
   * ExtensionRegistry overload below ends up here as well.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the ExtensionRegistryLite overload above; without it the call would resolve
    // to this same method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the payload message and its Builder, so code that only reads the
   * three strings can accept either one; each string field has a String getter and a getter for
   * its UTF-8 encoded bytes.
   */
  public interface TapestryOnboardingPayloadOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.garvefen.haikuhome.models.TapestryOnboardingPayload)
      MessageOrBuilder {

    /**
     * <code>optional string ssid = 1;</code>
     */
    String getSsid();
    /**
     * <code>optional string ssid = 1;</code>
     */
    ByteString
        getSsidBytes();

    /**
     * <code>optional string passphrase = 2;</code>
     */
    String getPassphrase();
    /**
     * <code>optional string passphrase = 2;</code>
     */
    ByteString
        getPassphraseBytes();

    /**
     * <code>optional string timezone = 3;</code>
     */
    String getTimezone();
    /**
     * <code>optional string timezone = 3;</code>
     */
    ByteString
        getTimezoneBytes();
  }
  /**
   * Protobuf type {@code com.garvefen.haikuhome.models.TapestryOnboardingPayload}
   */
  public  static final class TapestryOnboardingPayload extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.garvefen.haikuhome.models.TapestryOnboardingPayload)
      TapestryOnboardingPayloadOrBuilder {
  /**
   * Fixed version number used by Java serialization; a different value would make previously
   * serialized instances fail to load.
   */
  private static final long serialVersionUID = 0L;
    // Use TapestryOnboardingPayload.newBuilder() to construct.
    private TapestryOnboardingPayload(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which passes itself in and then assigns the builder's
      // field values straight into the new instance.
      super(builder);
    }
    /**
     * Sets every field to the empty string, the proto3 default. The parsing constructor runs this
     * first, so any field missing from the input keeps that default, and the static
     * DEFAULT_INSTANCE is made with it too.
     */
    private TapestryOnboardingPayload() {
      ssid_ = "";
      passphrase_ = "";
      timezone_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Always reports an empty set, so nothing skipped during parsing is carried along, and those
      // fields are gone if the message is serialized again.
      return UnknownFieldSet.getDefaultInstance();
    }
    private TapestryOnboardingPayload(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the no-argument constructor so every field already holds its default before
      // the first tag is read.
      this();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 once the input is used up, which the case below turns into the loop
          // exit; any other value packs the field number and wire type as (number << 3) | type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags this type does not know are skipped. skipField returns false when it meets an
              // end-group tag, which also ends this message's loop. The skipped bytes are not
              // stored anywhere.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
            case 10: {
              // readStringRequireUtf8 rejects invalid UTF-8 with an
              // InvalidProtocolBufferException, so a String stored here is always well formed. If
              // the same tag appears again later in the input, the later value overwrites this
              // one.
              String s = input.readStringRequireUtf8();

              ssid_ = s;
              break;
            }
            // 18 is field 2 with wire type 2 (2 << 3 | 2); the passphrase string gets the same
            // UTF-8 check and last-one-wins rule.
            case 18: {
              String s = input.readStringRequireUtf8();

              passphrase_ = s;
              break;
            }
            // 26 is field 3 with wire type 2 (3 << 3 | 2), the timezone string.
            case 26: {
              String s = input.readStringRequireUtf8();

              timezone_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this half-filled instance lets Builder.mergeFrom(CodedInputStream) recover
        // every field read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // A plain I/O failure is wrapped, so the constructor only throws
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Sits in finally so it runs whether parsing finishes or throws.
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads a static field of the outer class, so the first call triggers the outer static
     * initializer that builds all descriptors; it returns the descriptor fetched there at position
     * 0.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryOnboardingPayload_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder by
      // reflection the first time it is needed; later calls get the same, already bound table.
      return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryOnboardingPayload_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TapestryOnboardingPayload.class, Builder.class);
    }

    public static final int SSID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same UTF-8 text. The two getters convert on
     * demand and store the converted form back, and volatile makes that stored form visible to
     * other threads reading the message.
     */
    private volatile Object ssid_;
    /**
     * <code>optional string ssid = 1;</code>
     */
    public String getSsid() {
      // Reads the field once into a local, so the instanceof check and the cast always look at the
      // same object even if another thread swaps the stored form in between.
      Object ref = ssid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        // After this store, later calls take the String branch and skip decoding, until
        // getSsidBytes switches the stored form back to bytes.
        String s = bs.toStringUtf8();
        ssid_ = s;
        return s;
      }
    }
    /**
     * <code>optional string ssid = 1;</code>
     */
    public ByteString
        getSsidBytes() {
      // Encodes the String to UTF-8 and stores the ByteString, so writeTo and getSerializedSize,
      // which both call this, reuse the encoded bytes; a later getSsid decodes again and stores a
      // String.
      Object ref = ssid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ssid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PASSPHRASE_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage and conversion scheme as ssid_, for field 2.
     */
    private volatile Object passphrase_;
    /**
     * <code>optional string passphrase = 2;</code>
     */
    public String getPassphrase() {
      // Decodes and stores a String the first time it is read after holding bytes, as getSsid
      // does.
      Object ref = passphrase_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        passphrase_ = s;
        return s;
      }
    }
    /**
     * <code>optional string passphrase = 2;</code>
     */
    public ByteString
        getPassphraseBytes() {
      // Encodes to UTF-8 and stores the bytes, so serialization doesn't encode the same text
      // twice.
      Object ref = passphrase_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        passphrase_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TIMEZONE_FIELD_NUMBER = 3;
    /**
     * Same dual String-or-ByteString storage as the other two strings, for field 3.
     */
    private volatile Object timezone_;
    /**
     * <code>optional string timezone = 3;</code>
     */
    public String getTimezone() {
      Object ref = timezone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        timezone_ = s;
        return s;
      }
    }
    /**
     * <code>optional string timezone = 3;</code>
     */
    public ByteString
        getTimezoneBytes() {
      // Used by writeTo and getSerializedSize for the emptiness test, which leaves the field in
      // its encoded form ready for writing.
      Object ref = timezone_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        timezone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Caches the result of the initialization check as a byte: -1 means not yet checked, 1 true, 0
     * false. Nothing in this class ever stores 0, so the first call stores 1 and every call
     * returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in field-number order and leaves out any whose UTF-8 form is empty,
     * following the proto3 rule that default values are not sent. An empty string and an unset one
     * therefore produce the same bytes, and an all-empty payload serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // getSsidBytes switches ssid_ to its ByteString form before writeString reads the field, so
      // the write uses bytes that are already encoded.
      if (!getSsidBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, ssid_);
      }
      if (!getPassphraseBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, passphrase_);
      }
      if (!getTimezoneBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, timezone_);
      }
    }

    /**
     * memoizedSize starts at -1 in the library base class. Once computed the size is cached, which
     * stays correct because nothing changes a built message's fields after buildPartial.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getSsidBytes().isEmpty()) {
        // computeStringSize counts the tag, the length prefix and the bytes: for ssid "abc" that
        // is 1 + 1 + 3 = 5 bytes. Using the same emptiness checks as writeTo keeps this total
        // equal to what writeTo emits.
        size += GeneratedMessageV3.computeStringSize(1, ssid_);
      }
      if (!getPassphraseBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, passphrase_);
      }
      if (!getTimezoneBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, timezone_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Another object of a different class goes to the library's generic comparison. Otherwise
      // the three strings are compared by value through the String getters, so an instance holding
      // bytes equals one holding the same text as a String.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TapestryOnboardingPayload)) {
        return super.equals(obj);
      }
      TapestryOnboardingPayload other = (TapestryOnboardingPayload) obj;

      boolean result = true;
      result = result && getSsid()
          .equals(other.getSsid());
      result = result && getPassphrase()
          .equals(other.getPassphrase());
      result = result && getTimezone()
          .equals(other.getTimezone());
      return result;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode starts at 0, so 0 means not yet computed; a hash that happens to come out
      // as 0 is computed again on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41, mixes in the descriptor's hash, then for each field its number and its
      // value's hash, each time multiplying the running total by 19, 37, 53 or 29; int overflow
      // simply wraps around.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + SSID_FIELD_NUMBER;
      hash = (53 * hash) + getSsid().hashCode();
      hash = (37 * hash) + PASSPHRASE_FIELD_NUMBER;
      hash = (53 * hash) + getPassphrase().hashCode();
      hash = (37 * hash) + TIMEZONE_FIELD_NUMBER;
      hash = (53 * hash) + getTimezone().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload hands the input to PARSER, which builds a message through the
     * parsing constructor; the ByteBuffer, ByteString and byte-array forms report bad input only
     * as InvalidProtocolBufferException.
     */
    public static TapestryOnboardingPayload parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryOnboardingPayload parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryOnboardingPayload parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryOnboardingPayload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryOnboardingPayload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryOnboardingPayload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms go through parseWithIOException so that a real read failure reaches the
     * caller as an IOException instead of being wrapped.
     */
    public static TapestryOnboardingPayload parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TapestryOnboardingPayload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * stored one after another on one stream; it returns null when the stream is already at its
     * end.
     */
    public static TapestryOnboardingPayload parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TapestryOnboardingPayload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already holds, continuing from its current
     * position.
     */
    public static TapestryOnboardingPayload parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TapestryOnboardingPayload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Builders never start empty-handed: newBuilder copies from DEFAULT_INSTANCE, whose fields are
     * all empty strings.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-empty fields into a fresh builder through mergeFrom, so the
     * builder starts as a copy of the prototype.
     */
    public static Builder newBuilder(TapestryOnboardingPayload prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for DEFAULT_INSTANCE because merging it would change nothing; any other
     * instance is copied in through mergeFrom.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Called by the library when this message is edited inside a parent message's builder; the
     * parent passed in is told about changes made through the new builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.garvefen.haikuhome.models.TapestryOnboardingPayload}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.garvefen.haikuhome.models.TapestryOnboardingPayload)
        TapestryOnboardingPayloadOrBuilder {
      /**
       * Same descriptor lookup as the message's own getDescriptor, for code holding only the
       * Builder class.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryOnboardingPayload_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryOnboardingPayload_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TapestryOnboardingPayload.class, Builder.class);
      }

      // Construct using com.garvefen.haiku.models.TapestryProtobufs.TapestryOnboardingPayload.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets the library-held state; the three fields are then reset by hand
        // because they are declared in this subclass.
        super.clear();
        ssid_ = "";

        passphrase_ = "";

        timezone_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryOnboardingPayload_descriptor;
      }

      @Override
      public TapestryOnboardingPayload getDefaultInstanceForType() {
        return TapestryOnboardingPayload.getDefaultInstance();
      }

      @Override
      public TapestryOnboardingPayload build() {
        // buildPartial does the copying; the isInitialized check that follows cannot fail for this
        // type, because the message's check always ends in true.
        TapestryOnboardingPayload result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TapestryOnboardingPayload buildPartial() {
        // Copies each stored field object as it is, whether String or ByteString, without
        // converting it; onBuilt then lets the library update its record of the builder's change
        // state.
        TapestryOnboardingPayload result = new TapestryOnboardingPayload(this);
        result.ssid_ = ssid_;
        result.passphrase_ = passphrase_;
        result.timezone_ = timezone_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Takes the typed path below for this exact type; any other Message is merged by the
        // library, which walks its fields through the descriptors.
        if (other instanceof TapestryOnboardingPayload) {
          return mergeFrom((TapestryOnboardingPayload)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(TapestryOnboardingPayload other) {
        // Merging the default instance changes nothing, so it returns early. Otherwise only
        // non-empty strings overwrite: merging a payload with only passphrase "pw" into a builder
        // holding ssid "home" gives ssid "home" and passphrase "pw".
        if (other == TapestryOnboardingPayload.getDefaultInstance()) return this;
        if (!other.getSsid().isEmpty()) {
          // other.getSsid has just stored the decoded String into other's field, so the builder
          // takes that String reference without decoding again.
          ssid_ = other.ssid_;
          onChanged();
        }
        if (!other.getPassphrase().isEmpty()) {
          passphrase_ = other.passphrase_;
          onChanged();
        }
        if (!other.getTimezone().isEmpty()) {
          timezone_ = other.timezone_;
          onChanged();
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Always true, so build never throws for a payload builder.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a separate message and merges that in. If parsing fails, the partial message
        // attached to the exception is still merged in the finally block before the exception
        // leaves, so the builder keeps every field read before the fault.
        TapestryOnboardingPayload parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TapestryOnboardingPayload) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the failure was an I/O
          // error, and the protobuf exception itself otherwise.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Like the message's field, holds either a String or a ByteString of the same text, but this
       * one is not volatile.
       */
      private Object ssid_ = "";
      /**
       * <code>optional string ssid = 1;</code>
       */
      public String getSsid() {
        // Decodes stored bytes on first read and stores the String, so later reads skip the
        // decoding.
        Object ref = ssid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          ssid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string ssid = 1;</code>
       */
      public ByteString
          getSsidBytes() {
        Object ref = ssid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          ssid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string ssid = 1;</code>
       */
      public Builder setSsid(
          String value) {
        // Null is rejected, so the field never holds null and the getters' casts stay valid; an
        // empty string is accepted and just won't be written by writeTo.
        if (value == null) {
    throw new NullPointerException();
  }
  
        ssid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string ssid = 1;</code>
       */
      public Builder clearSsid() {
        
        // Resets to the default instance's value, the empty string.
        ssid_ = getDefaultInstance().getSsid();
        onChanged();
        return this;
      }
      /**
       * <code>optional string ssid = 1;</code>
       */
      public Builder setSsidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, which keeps the same guarantee
  // the parser gives with readStringRequireUtf8.
  checkByteStringIsUtf8(value);
        
        ssid_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder-side passphrase in the same String-or-ByteString form as ssid_.
       */
      private Object passphrase_ = "";
      /**
       * <code>optional string passphrase = 2;</code>
       */
      public String getPassphrase() {
        Object ref = passphrase_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          passphrase_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string passphrase = 2;</code>
       */
      public ByteString
          getPassphraseBytes() {
        Object ref = passphrase_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          passphrase_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string passphrase = 2;</code>
       */
      public Builder setPassphrase(
          String value) {
        // Same null rule as setSsid: the field never holds null, and an empty value is simply not
        // written.
        if (value == null) {
    throw new NullPointerException();
  }
  
        passphrase_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string passphrase = 2;</code>
       */
      public Builder clearPassphrase() {
        
        passphrase_ = getDefaultInstance().getPassphrase();
        onChanged();
        return this;
      }
      /**
       * <code>optional string passphrase = 2;</code>
       */
      public Builder setPassphraseBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that aren't valid UTF-8 before storing them, as setSsidBytes does.
  checkByteStringIsUtf8(value);
        
        passphrase_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder-side timezone, with the same storage and conversion rules as the other two
       * strings.
       */
      private Object timezone_ = "";
      /**
       * <code>optional string timezone = 3;</code>
       */
      public String getTimezone() {
        Object ref = timezone_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          timezone_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string timezone = 3;</code>
       */
      public ByteString
          getTimezoneBytes() {
        Object ref = timezone_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          timezone_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string timezone = 3;</code>
       */
      public Builder setTimezone(
          String value) {
        // Null is refused; an empty string resets the field to its default in effect, since it is
        // not serialized.
        if (value == null) {
    throw new NullPointerException();
  }
  
        timezone_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string timezone = 3;</code>
       */
      public Builder clearTimezone() {
        
        timezone_ = getDefaultInstance().getTimezone();
        onChanged();
        return this;
      }
      /**
       * <code>optional string timezone = 3;</code>
       */
      public Builder setTimezoneBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check means a later getTimezone decode cannot meet malformed bytes.
  checkByteStringIsUtf8(value);
        
        timezone_ = value;
        onChanged();
        return this;
      }
      /**
       * Discards the given set and returns this builder, matching the message, whose
       * getUnknownFields is always empty.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      /**
       * Likewise discards anything merged in, so unknown fields never reach a built message.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.garvefen.haikuhome.models.TapestryOnboardingPayload)
    }

    // @@protoc_insertion_point(class_scope:com.garvefen.haikuhome.models.TapestryOnboardingPayload)
    private static final TapestryOnboardingPayload DEFAULT_INSTANCE;
    static {
      // Made with the no-argument constructor, so every field is empty; getDefaultInstance,
      // newBuilder, toBuilder and mergeFrom's early return all rely on this single shared
      // instance.
      DEFAULT_INSTANCE = new TapestryOnboardingPayload();
    }

    public static TapestryOnboardingPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse makes a fresh message through the parsing constructor; the library's
     * AbstractParser supplies the parseFrom variants around this method.
     */
    private static final Parser<TapestryOnboardingPayload>
        PARSER = new AbstractParser<TapestryOnboardingPayload>() {
      @Override
      public TapestryOnboardingPayload parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TapestryOnboardingPayload(input, extensionRegistry);
      }
    };

    /**
     * Also used by TapestryMessage's parsing constructor to read its nested payload.
     */
    public static Parser<TapestryOnboardingPayload> parser() {
      return PARSER;
    }

    @Override
    public Parser<TapestryOnboardingPayload> getParserForType() {
      return PARSER;
    }

    public TapestryOnboardingPayload getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by the envelope message and its Builder: two 32-bit numbers, signature
   * bytes, and the nested payload with a presence test, a getter that never returns null and an
   * OrBuilder view.
   */
  public interface TapestryMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.garvefen.haikuhome.models.TapestryMessage)
      MessageOrBuilder {

    /**
     * <code>optional uint32 timestamp = 1;</code>
     */
    int getTimestamp();

    /**
     * <code>optional uint32 deviceId = 2;</code>
     */
    int getDeviceId();

    /**
     * <code>optional bytes signature = 3;</code>
     */
    ByteString getSignature();

    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
     */
    boolean hasOnboardingPayload();
    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
     */
    TapestryOnboardingPayload getOnboardingPayload();
    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
     */
    TapestryOnboardingPayloadOrBuilder getOnboardingPayloadOrBuilder();
  }
  /**
   * Protobuf type {@code com.garvefen.haikuhome.models.TapestryMessage}
   */
  public  static final class TapestryMessage extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.garvefen.haikuhome.models.TapestryMessage)
      TapestryMessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use TapestryMessage.newBuilder() to construct.
    private TapestryMessage(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the numbers to 0 and signature to the shared empty ByteString; onboardingPayload_ is
     * left null, which is how an absent payload is represented.
     */
    private TapestryMessage() {
      timestamp_ = 0;
      deviceId_ = 0;
      signature_ = ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parses the envelope tag by tag, with the same end-of-input, unknown-tag and error handling
     * as the payload's parsing constructor.
     */
    private TapestryMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 8 is field 1 with wire type 0 (1 << 3 | 0), a varint. readUInt32 gives the raw 32
            // bits in a Java int, so a timestamp of 4000000000 reads back as -294967296;
            // Integer.toUnsignedLong recovers the unsigned value.
            case 8: {

              timestamp_ = input.readUInt32();
              break;
            }
            // 16 is field 2 as a varint (2 << 3 | 0); deviceId has the same unsigned-in-int
            // behaviour as timestamp.
            case 16: {

              deviceId_ = input.readUInt32();
              break;
            }
            // 26 is field 3 with wire type 2, the signature bytes, kept as read with no UTF-8
            // check.
            case 26: {

              signature_ = input.readBytes();
              break;
            }
            // 82 is field 10 with wire type 2 (10 << 3 | 2), the nested payload. If the tag
            // appears more than once, the new copy is merged into the earlier one instead of
            // replacing it: a first copy with ssid "a" and a second with passphrase "b" give a
            // payload holding both.
            case 82: {
              TapestryOnboardingPayload.Builder subBuilder = null;
              if (onboardingPayload_ != null) {
                subBuilder = onboardingPayload_.toBuilder();
              }
              // readMessage limits the nested parse to the length prefix and runs the payload's
              // own parser over those bytes.
              onboardingPayload_ = input.readMessage(TapestryOnboardingPayload.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(onboardingPayload_);
                onboardingPayload_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial envelope, including any nested payload already read, goes out with the
        // exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // The envelope's descriptor is the second message type of the file schema, fetched at
      // position 1.
      return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TapestryMessage.class, Builder.class);
    }

    /**
     * Field numbers 1, 2, 3 and 10 match the tags decoded above and are used again in hashCode.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private int timestamp_;
    /**
     * <code>optional uint32 timestamp = 1;</code>
     */
    public int getTimestamp() {
      // May be negative: the int carries the raw bits of an unsigned 32-bit value.
      return timestamp_;
    }

    public static final int DEVICEID_FIELD_NUMBER = 2;
    private int deviceId_;
    /**
     * <code>optional uint32 deviceId = 2;</code>
     */
    public int getDeviceId() {
      return deviceId_;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 3;
    /**
     * Never null: starts as the empty ByteString, and parsing and the builder only ever store
     * non-null values.
     */
    private ByteString signature_;
    /**
     * <code>optional bytes signature = 3;</code>
     */
    public ByteString getSignature() {
      return signature_;
    }

    public static final int ONBOARDINGPAYLOAD_FIELD_NUMBER = 10;
    /**
     * null means the payload is absent, which differs from a present but empty payload; writeTo
     * still emits the latter as a zero-length field.
     */
    private TapestryOnboardingPayload onboardingPayload_;
    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
     */
    public boolean hasOnboardingPayload() {
      return onboardingPayload_ != null;
    }
    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
     */
    public TapestryOnboardingPayload getOnboardingPayload() {
      // Never returns null: an absent payload yields the payload's default instance, so only
      // hasOnboardingPayload can tell absent from empty.
      return onboardingPayload_ == null ? TapestryOnboardingPayload.getDefaultInstance() : onboardingPayload_;
    }
    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
     */
    public TapestryOnboardingPayloadOrBuilder getOnboardingPayloadOrBuilder() {
      // A built message cannot be edited, so its OrBuilder view is the message itself.
      return getOnboardingPayload();
    }

    /**
     * Same cached check as the payload's: nothing ever stores 0, so it settles on true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Skips numbers equal to 0 and an empty signature. The payload is written whenever it is
     * non-null, even with every field empty; in that case it appears as tag 82 followed by length
     * 0.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (timestamp_ != 0) {
        output.writeUInt32(1, timestamp_);
      }
      if (deviceId_ != 0) {
        output.writeUInt32(2, deviceId_);
      }
      if (!signature_.isEmpty()) {
        output.writeBytes(3, signature_);
      }
      if (onboardingPayload_ != null) {
        output.writeMessage(10, getOnboardingPayload());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // computeUInt32Size counts the one-byte tag plus the varint: timestamp 300 costs 1 + 2 = 3
      // bytes. A negative int, standing for a value at or above 2^31, takes the full 5 varint
      // bytes.
      if (timestamp_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, timestamp_);
      }
      if (deviceId_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(2, deviceId_);
      }
      if (!signature_.isEmpty()) {
        // computeBytesSize counts tag, length prefix and content: a 64-byte signature costs 1 + 1
        // + 64 = 66 bytes.
        size += CodedOutputStream
          .computeBytesSize(3, signature_);
      }
      // computeMessageSize adds the tag, a length prefix and the payload's own getSerializedSize,
      // which the payload caches.
      if (onboardingPayload_ != null) {
        size += CodedOutputStream
          .computeMessageSize(10, getOnboardingPayload());
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TapestryMessage)) {
        return super.equals(obj);
      }
      TapestryMessage other = (TapestryMessage) obj;

      boolean result = true;
      // Compares the raw ints, which is exact for unsigned values too since each bit pattern
      // stands for one value.
      result = result && (getTimestamp()
          == other.getTimestamp());
      result = result && (getDeviceId()
          == other.getDeviceId());
      result = result && getSignature()
          .equals(other.getSignature());
      // Presence must match before contents are compared: an envelope carrying an empty payload is
      // not equal to one carrying none, although getOnboardingPayload returns equal all-empty
      // payloads for both.
      result = result && (hasOnboardingPayload() == other.hasOnboardingPayload());
      if (hasOnboardingPayload()) {
        result = result && getOnboardingPayload()
            .equals(other.getOnboardingPayload());
      }
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      hash = (53 * hash) + getTimestamp();
      hash = (37 * hash) + DEVICEID_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceId();
      hash = (37 * hash) + SIGNATURE_FIELD_NUMBER;
      hash = (53 * hash) + getSignature().hashCode();
      // The payload only enters the hash when present, matching equals, which compares it only in
      // that case.
      if (hasOnboardingPayload()) {
        hash = (37 * hash) + ONBOARDINGPAYLOAD_FIELD_NUMBER;
        hash = (53 * hash) + getOnboardingPayload().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parse entry points share PARSER and so the parsing constructor, including the merge rule
     * for a repeated field 10.
     */
    public static TapestryMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TapestryMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed envelope, leaving the stream positioned after it for the next
     * read.
     */
    public static TapestryMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TapestryMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TapestryMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TapestryMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TapestryMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * A copy of a non-default envelope is built by mergeFrom, which merges any payload into the
     * fresh builder's absent one, so it is adopted as is.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.garvefen.haikuhome.models.TapestryMessage}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.garvefen.haikuhome.models.TapestryMessage)
        TapestryMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TapestryMessage.class, Builder.class);
      }

      // Construct using com.garvefen.haiku.models.TapestryProtobufs.TapestryMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Each field is reset to the value the message's no-argument constructor uses.
        timestamp_ = 0;

        deviceId_ = 0;

        signature_ = ByteString.EMPTY;

        // Whichever of the two payload holders is in use is dropped, leaving the payload absent.
        if (onboardingPayloadBuilder_ == null) {
          onboardingPayload_ = null;
        } else {
          onboardingPayload_ = null;
          onboardingPayloadBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryMessage_descriptor;
      }

      @Override
      public TapestryMessage getDefaultInstanceForType() {
        return TapestryMessage.getDefaultInstance();
      }

      @Override
      public TapestryMessage build() {
        TapestryMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TapestryMessage buildPartial() {
        TapestryMessage result = new TapestryMessage(this);
        result.timestamp_ = timestamp_;
        result.deviceId_ = deviceId_;
        result.signature_ = signature_;
        // Takes the payload from the field builder when one exists, building its current state;
        // otherwise the plain field, which may be null for an absent payload.
        if (onboardingPayloadBuilder_ == null) {
          result.onboardingPayload_ = onboardingPayload_;
        } else {
          result.onboardingPayload_ = onboardingPayloadBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Typed path for envelopes; other Message types are merged by the library field by field
        // through the descriptors.
        if (other instanceof TapestryMessage) {
          return mergeFrom((TapestryMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Nonzero numbers overwrite, and a present payload is merged field by field into any payload
       * the builder already has instead of replacing it.
       */
      public Builder mergeFrom(TapestryMessage other) {
        if (other == TapestryMessage.getDefaultInstance()) return this;
        if (other.getTimestamp() != 0) {
          setTimestamp(other.getTimestamp());
        }
        if (other.getDeviceId() != 0) {
          setDeviceId(other.getDeviceId());
        }
        if (other.getSignature() != ByteString.EMPTY) {
          setSignature(other.getSignature());
        }
        if (other.hasOnboardingPayload()) {
          mergeOnboardingPayload(other.getOnboardingPayload());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Same recovery as the payload builder: a partly parsed envelope is merged in before the
        // parse error propagates.
        TapestryMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TapestryMessage) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Raw 32-bit pattern of an unsigned value; setTimestamp takes any int, and negative ones
       * stand for values at or above 2^31.
       */
      private int timestamp_ ;
      /**
       * <code>optional uint32 timestamp = 1;</code>
       */
      public int getTimestamp() {
        return timestamp_;
      }
      /**
       * <code>optional uint32 timestamp = 1;</code>
       */
      public Builder setTimestamp(int value) {
        
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 timestamp = 1;</code>
       */
      public Builder clearTimestamp() {
        
        // 0 is the default, so a cleared timestamp is left out of the serialized form.
        timestamp_ = 0;
        onChanged();
        return this;
      }

      /**
       * Same unsigned-in-int storage as timestamp_, for field 2.
       */
      private int deviceId_ ;
      /**
       * <code>optional uint32 deviceId = 2;</code>
       */
      public int getDeviceId() {
        return deviceId_;
      }
      /**
       * <code>optional uint32 deviceId = 2;</code>
       */
      public Builder setDeviceId(int value) {
        
        deviceId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 deviceId = 2;</code>
       */
      public Builder clearDeviceId() {
        
        deviceId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty ByteString, which writeTo leaves out.
       */
      private ByteString signature_ = ByteString.EMPTY;
      /**
       * <code>optional bytes signature = 3;</code>
       */
      public ByteString getSignature() {
        return signature_;
      }
      /**
       * <code>optional bytes signature = 3;</code>
       */
      public Builder setSignature(ByteString value) {
        // Null is rejected so signature_ is never null for writeTo's isEmpty check.
        if (value == null) {
    throw new NullPointerException();
  }
  
        signature_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bytes signature = 3;</code>
       */
      public Builder clearSignature() {
        
        // Resets to the default instance's signature, the empty ByteString.
        signature_ = getDefaultInstance().getSignature();
        onChanged();
        return this;
      }

      /**
       * The nested payload lives in one of two places: onboardingPayload_ as a finished message,
       * or onboardingPayloadBuilder_ once getOnboardingPayloadBuilder has been called;
       * getOnboardingPayloadFieldBuilder moves the value across and nulls the plain field.
       */
      private TapestryOnboardingPayload onboardingPayload_ = null;
      private SingleFieldBuilderV3<
          TapestryOnboardingPayload, TapestryOnboardingPayload.Builder, TapestryOnboardingPayloadOrBuilder> onboardingPayloadBuilder_;
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
       */
      public boolean hasOnboardingPayload() {
        // Present if either holder is set, so merely calling getOnboardingPayloadBuilder marks the
        // payload present, even if nothing is edited through it.
        return onboardingPayloadBuilder_ != null || onboardingPayload_ != null;
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
       */
      public TapestryOnboardingPayload getOnboardingPayload() {
        // With a field builder active, getMessage returns its current state as a message;
        // otherwise an absent payload reads as the default instance.
        if (onboardingPayloadBuilder_ == null) {
          return onboardingPayload_ == null ? TapestryOnboardingPayload.getDefaultInstance() : onboardingPayload_;
        } else {
          return onboardingPayloadBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
       */
      public Builder setOnboardingPayload(TapestryOnboardingPayload value) {
        // Without a field builder the value is stored directly after the null check; with one, the
        // value is handed to it, and the field builder notifies this builder of the change.
        if (onboardingPayloadBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          onboardingPayload_ = value;
          onChanged();
        } else {
          onboardingPayloadBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
       */
      public Builder setOnboardingPayload(
          TapestryOnboardingPayload.Builder builderForValue) {
        // Takes a snapshot through build, so later edits to builderForValue don't reach this
        // field.
        if (onboardingPayloadBuilder_ == null) {
          onboardingPayload_ = builderForValue.build();
          onChanged();
        } else {
          onboardingPayloadBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
       */
      public Builder mergeOnboardingPayload(TapestryOnboardingPayload value) {
        // Combines with the payload already present through the payload builder's rule that
        // non-empty strings win; with none present the value is taken as it is.
        if (onboardingPayloadBuilder_ == null) {
          if (onboardingPayload_ != null) {
            onboardingPayload_ =
              TapestryOnboardingPayload.newBuilder(onboardingPayload_).mergeFrom(value).buildPartial();
          } else {
            onboardingPayload_ = value;
          }
          onChanged();
        } else {
          onboardingPayloadBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
       */
      public Builder clearOnboardingPayload() {
        // Clears the plain holder, or drops the field builder together with the plain field,
        // leaving the payload absent either way.
        if (onboardingPayloadBuilder_ == null) {
          onboardingPayload_ = null;
          onChanged();
        } else {
          onboardingPayload_ = null;
          onboardingPayloadBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
       */
      public TapestryOnboardingPayload.Builder getOnboardingPayloadBuilder() {
        
        // Returns a live nested builder whose edits show up in the next build of this envelope;
        // onChanged runs first because obtaining it already counts as a change and marks the
        // payload present.
        onChanged();
        return getOnboardingPayloadFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
       */
      public TapestryOnboardingPayloadOrBuilder getOnboardingPayloadOrBuilder() {
        // Reads through the field builder when there is one, without building; otherwise returns
        // the stored message or the default instance.
        if (onboardingPayloadBuilder_ != null) {
          return onboardingPayloadBuilder_.getMessageOrBuilder();
        } else {
          return onboardingPayload_ == null ?
              TapestryOnboardingPayload.getDefaultInstance() : onboardingPayload_;
        }
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryOnboardingPayload onboardingPayload = 10;</code>
       */
      private SingleFieldBuilderV3<
          TapestryOnboardingPayload, TapestryOnboardingPayload.Builder, TapestryOnboardingPayloadOrBuilder>
          getOnboardingPayloadFieldBuilder() {
        // Seeds the new field builder with the current payload or the default instance, with this
        // builder as the parent to notify, and with the current clean flag; nulling
        // onboardingPayload_ afterwards leaves a single holder of the value.
        if (onboardingPayloadBuilder_ == null) {
          onboardingPayloadBuilder_ = new SingleFieldBuilderV3<
              TapestryOnboardingPayload, TapestryOnboardingPayload.Builder, TapestryOnboardingPayloadOrBuilder>(
                  getOnboardingPayload(),
                  getParentForChildren(),
                  isClean());
          onboardingPayload_ = null;
        }
        return onboardingPayloadBuilder_;
      }
      /**
       * Discards the given set and returns this builder, since the envelope never reports unknown
       * fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.garvefen.haikuhome.models.TapestryMessage)
    }

    // @@protoc_insertion_point(class_scope:com.garvefen.haikuhome.models.TapestryMessage)
    private static final TapestryMessage DEFAULT_INSTANCE;
    static {
      // All-default envelope with no payload; the builder factory methods and mergeFrom's early
      // return compare against it.
      DEFAULT_INSTANCE = new TapestryMessage();
    }

    public static TapestryMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builds a fresh envelope through the parsing constructor for every parse.
     */
    private static final Parser<TapestryMessage>
        PARSER = new AbstractParser<TapestryMessage>() {
      @Override
      public TapestryMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TapestryMessage(input, extensionRegistry);
      }
    };

    /**
     * Static access to the same parser the parseFrom methods use.
     */
    public static Parser<TapestryMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<TapestryMessage> getParserForType() {
      return PARSER;
    }

    public TapestryMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view of the second payload type: a numeric fitness field plus three strings, each
   * string with String and UTF-8 bytes getters.
   */
  public interface TapestryWeaveOnboardingPayloadOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload)
      MessageOrBuilder {

    /**
     * <code>optional uint32 fitness = 1;</code>
     */
    int getFitness();

    /**
     * <code>optional string ssid = 2;</code>
     */
    String getSsid();
    /**
     * <code>optional string ssid = 2;</code>
     */
    ByteString
        getSsidBytes();

    /**
     * <code>optional string passphrase = 3;</code>
     */
    String getPassphrase();
    /**
     * <code>optional string passphrase = 3;</code>
     */
    ByteString
        getPassphraseBytes();

    /**
     * <code>optional string groupName = 4;</code>
     */
    String getGroupName();
    /**
     * <code>optional string groupName = 4;</code>
     */
    ByteString
        getGroupNameBytes();
  }
  /**
   * Protobuf type {@code com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload}
   */
  public  static final class TapestryWeaveOnboardingPayload extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload)
      TapestryWeaveOnboardingPayloadOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use TapestryWeaveOnboardingPayload.newBuilder() to construct.
    private TapestryWeaveOnboardingPayload(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * fitness starts at 0 and the three strings at empty, the proto3 defaults.
     */
    private TapestryWeaveOnboardingPayload() {
      fitness_ = 0;
      ssid_ = "";
      passphrase_ = "";
      groupName_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parses this payload with the same loop, skip rule and error handling as the first payload,
     * but with its own field numbers.
     */
    private TapestryWeaveOnboardingPayload(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 8 is field 1 as a varint (1 << 3 | 0); fitness is stored as raw 32 bits in an int.
            case 8: {

              fitness_ = input.readUInt32();
              break;
            }
            // 18 is field 2 with wire type 2: in this type ssid is field 2 rather than field 1 as
            // in TapestryOnboardingPayload, so bytes of one payload type do not parse correctly as
            // the other.
            case 18: {
              String s = input.readStringRequireUtf8();

              ssid_ = s;
              break;
            }
            // 26 is field 3 with wire type 2, the passphrase, UTF-8 checked.
            case 26: {
              String s = input.readStringRequireUtf8();

              passphrase_ = s;
              break;
            }
            // 34 is field 4 with wire type 2 (4 << 3 | 2), the groupName string.
            case 34: {
              String s = input.readStringRequireUtf8();

              groupName_ = s;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // This type's descriptor sits at position 2 of the file schema.
      return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryWeaveOnboardingPayload_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryWeaveOnboardingPayload_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TapestryWeaveOnboardingPayload.class, Builder.class);
    }

    public static final int FITNESS_FIELD_NUMBER = 1;
    /**
     * Unsigned 32-bit value carried in an int; values at or above 2^31 read as negative.
     */
    private int fitness_;
    /**
     * <code>optional uint32 fitness = 1;</code>
     */
    public int getFitness() {
      return fitness_;
    }

    public static final int SSID_FIELD_NUMBER = 2;
    /**
     * String-or-ByteString storage with convert-and-store getters, as in the first payload.
     */
    private volatile Object ssid_;
    /**
     * <code>optional string ssid = 2;</code>
     */
    public String getSsid() {
      Object ref = ssid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        ssid_ = s;
        return s;
      }
    }
    /**
     * <code>optional string ssid = 2;</code>
     */
    public ByteString
        getSsidBytes() {
      // Leaves the field in encoded form, which writeTo and getSerializedSize then reuse.
      Object ref = ssid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        ssid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PASSPHRASE_FIELD_NUMBER = 3;
    /**
     * Same dual storage, for field 3 in this type.
     */
    private volatile Object passphrase_;
    /**
     * <code>optional string passphrase = 3;</code>
     */
    public String getPassphrase() {
      Object ref = passphrase_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        passphrase_ = s;
        return s;
      }
    }
    /**
     * <code>optional string passphrase = 3;</code>
     */
    public ByteString
        getPassphraseBytes() {
      Object ref = passphrase_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        passphrase_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int GROUPNAME_FIELD_NUMBER = 4;
    /**
     * Same dual storage, for field 4.
     */
    private volatile Object groupName_;
    /**
     * <code>optional string groupName = 4;</code>
     */
    public String getGroupName() {
      Object ref = groupName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        groupName_ = s;
        return s;
      }
    }
    /**
     * <code>optional string groupName = 4;</code>
     */
    public ByteString
        getGroupNameBytes() {
      // Encodes once and stores the bytes for reuse during serialization.
      Object ref = groupName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        groupName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Nothing stores 0 here either, so the check always ends in true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fitness as a varint only when nonzero, then each non-empty string in field-number
     * order; an all-default payload produces zero bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (fitness_ != 0) {
        output.writeUInt32(1, fitness_);
      }
      if (!getSsidBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, ssid_);
      }
      if (!getPassphraseBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, passphrase_);
      }
      if (!getGroupNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, groupName_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // fitness 5 costs one tag byte plus one varint byte, 2 in all; fitness 0 costs nothing
      // because it is not written.
      if (fitness_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, fitness_);
      }
      if (!getSsidBytes().isEmpty()) {
        // ssid "net" adds 1 tag byte, 1 length byte and 3 text bytes, 5 in all.
        size += GeneratedMessageV3.computeStringSize(2, ssid_);
      }
      if (!getPassphraseBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, passphrase_);
      }
      if (!getGroupNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, groupName_);
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TapestryWeaveOnboardingPayload)) {
        return super.equals(obj);
      }
      TapestryWeaveOnboardingPayload other = (TapestryWeaveOnboardingPayload) obj;

      boolean result = true;
      // Compares fitness as raw ints and the strings by value through their String getters.
      result = result && (getFitness()
          == other.getFitness());
      result = result && getSsid()
          .equals(other.getSsid());
      result = result && getPassphrase()
          .equals(other.getPassphrase());
      result = result && getGroupName()
          .equals(other.getGroupName());
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same mixing scheme as the other types, over all four fields, each preceded by its field
      // number.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + FITNESS_FIELD_NUMBER;
      hash = (53 * hash) + getFitness();
      hash = (37 * hash) + SSID_FIELD_NUMBER;
      hash = (53 * hash) + getSsid().hashCode();
      hash = (37 * hash) + PASSPHRASE_FIELD_NUMBER;
      hash = (53 * hash) + getPassphrase().hashCode();
      hash = (37 * hash) + GROUPNAME_FIELD_NUMBER;
      hash = (53 * hash) + getGroupName().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parse entry points share PARSER and so the parsing constructor above.
     */
    public static TapestryWeaveOnboardingPayload parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryWeaveOnboardingPayload parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryWeaveOnboardingPayload parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryWeaveOnboardingPayload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryWeaveOnboardingPayload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryWeaveOnboardingPayload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryWeaveOnboardingPayload parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TapestryWeaveOnboardingPayload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed payload, or returns null if the stream is already at its end.
     */
    public static TapestryWeaveOnboardingPayload parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TapestryWeaveOnboardingPayload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TapestryWeaveOnboardingPayload parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TapestryWeaveOnboardingPayload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Every builder starts from the all-default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TapestryWeaveOnboardingPayload prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Copies a non-default payload into a fresh builder through mergeFrom.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload)
        TapestryWeaveOnboardingPayloadOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryWeaveOnboardingPayload_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryWeaveOnboardingPayload_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TapestryWeaveOnboardingPayload.class, Builder.class);
      }

      // Construct using com.garvefen.haiku.models.TapestryProtobufs.TapestryWeaveOnboardingPayload.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Resets the four fields to the values the message's no-argument constructor sets.
        fitness_ = 0;

        ssid_ = "";

        passphrase_ = "";

        groupName_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryWeaveOnboardingPayload_descriptor;
      }

      @Override
      public TapestryWeaveOnboardingPayload getDefaultInstanceForType() {
        return TapestryWeaveOnboardingPayload.getDefaultInstance();
      }

      @Override
      public TapestryWeaveOnboardingPayload build() {
        TapestryWeaveOnboardingPayload result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TapestryWeaveOnboardingPayload buildPartial() {
        // Copies each stored field object as it is, without converting between String and
        // ByteString.
        TapestryWeaveOnboardingPayload result = new TapestryWeaveOnboardingPayload(this);
        result.fitness_ = fitness_;
        result.ssid_ = ssid_;
        result.passphrase_ = passphrase_;
        result.groupName_ = groupName_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TapestryWeaveOnboardingPayload) {
          return mergeFrom((TapestryWeaveOnboardingPayload)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * fitness 0 and empty strings never overwrite: merging a payload with fitness 0 and
       * groupName "g" into a builder with fitness 7 keeps fitness 7 and sets groupName "g".
       */
      public Builder mergeFrom(TapestryWeaveOnboardingPayload other) {
        if (other == TapestryWeaveOnboardingPayload.getDefaultInstance()) return this;
        if (other.getFitness() != 0) {
          setFitness(other.getFitness());
        }
        if (!other.getSsid().isEmpty()) {
          // other.getSsid has just stored the decoded String in other's field, so the builder
          // takes that String.
          ssid_ = other.ssid_;
          onChanged();
        }
        if (!other.getPassphrase().isEmpty()) {
          passphrase_ = other.passphrase_;
          onChanged();
        }
        if (!other.getGroupName().isEmpty()) {
          groupName_ = other.groupName_;
          onChanged();
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // On a parse failure, fields read before the fault are still merged in before the
        // exception leaves.
        TapestryWeaveOnboardingPayload parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TapestryWeaveOnboardingPayload) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Unsigned 32-bit value as an int; setFitness takes any int.
       */
      private int fitness_ ;
      /**
       * <code>optional uint32 fitness = 1;</code>
       */
      public int getFitness() {
        return fitness_;
      }
      /**
       * <code>optional uint32 fitness = 1;</code>
       */
      public Builder setFitness(int value) {
        
        fitness_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 fitness = 1;</code>
       */
      public Builder clearFitness() {
        
        fitness_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder-side ssid, holding a String or a ByteString, with no null ever stored.
       */
      private Object ssid_ = "";
      /**
       * <code>optional string ssid = 2;</code>
       */
      public String getSsid() {
        Object ref = ssid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          ssid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string ssid = 2;</code>
       */
      public ByteString
          getSsidBytes() {
        Object ref = ssid_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          ssid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string ssid = 2;</code>
       */
      public Builder setSsid(
          String value) {
        // Null is refused; an empty string is accepted and simply not serialized.
        if (value == null) {
    throw new NullPointerException();
  }
  
        ssid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string ssid = 2;</code>
       */
      public Builder clearSsid() {
        
        ssid_ = getDefaultInstance().getSsid();
        onChanged();
        return this;
      }
      /**
       * <code>optional string ssid = 2;</code>
       */
      public Builder setSsidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, the same guarantee the parser enforces.
  checkByteStringIsUtf8(value);
        
        ssid_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder-side passphrase in the same two-form storage.
       */
      private Object passphrase_ = "";
      /**
       * <code>optional string passphrase = 3;</code>
       */
      public String getPassphrase() {
        Object ref = passphrase_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          passphrase_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string passphrase = 3;</code>
       */
      public ByteString
          getPassphraseBytes() {
        Object ref = passphrase_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          passphrase_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string passphrase = 3;</code>
       */
      public Builder setPassphrase(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        passphrase_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string passphrase = 3;</code>
       */
      public Builder clearPassphrase() {
        
        passphrase_ = getDefaultInstance().getPassphrase();
        onChanged();
        return this;
      }
      /**
       * <code>optional string passphrase = 3;</code>
       */
      public Builder setPassphraseBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 check before storing, as for ssid.
  checkByteStringIsUtf8(value);
        
        passphrase_ = value;
        onChanged();
        return this;
      }

      /**
       * Builder-side groupName in the same two-form storage.
       */
      private Object groupName_ = "";
      /**
       * <code>optional string groupName = 4;</code>
       */
      public String getGroupName() {
        Object ref = groupName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          groupName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string groupName = 4;</code>
       */
      public ByteString
          getGroupNameBytes() {
        Object ref = groupName_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          groupName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string groupName = 4;</code>
       */
      public Builder setGroupName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        groupName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string groupName = 4;</code>
       */
      public Builder clearGroupName() {
        
        // Resets to the default instance's groupName, the empty string.
        groupName_ = getDefaultInstance().getGroupName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string groupName = 4;</code>
       */
      public Builder setGroupNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 check before storing, so a later getGroupName never decodes malformed bytes.
  checkByteStringIsUtf8(value);
        
        groupName_ = value;
        onChanged();
        return this;
      }
      /**
       * Discards the given set; this type never reports unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload)
    }

    // @@protoc_insertion_point(class_scope:com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload)
    private static final TapestryWeaveOnboardingPayload DEFAULT_INSTANCE;
    static {
      // All-default payload shared by getDefaultInstance, the builder factories and mergeFrom's
      // early return.
      DEFAULT_INSTANCE = new TapestryWeaveOnboardingPayload();
    }

    public static TapestryWeaveOnboardingPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse makes a fresh payload through the parsing constructor.
     */
    private static final Parser<TapestryWeaveOnboardingPayload>
        PARSER = new AbstractParser<TapestryWeaveOnboardingPayload>() {
      @Override
      public TapestryWeaveOnboardingPayload parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TapestryWeaveOnboardingPayload(input, extensionRegistry);
      }
    };

    /**
     * Used by TapestryWeaveMessage's parsing constructor to read its nested payload.
     */
    public static Parser<TapestryWeaveOnboardingPayload> parser() {
      return PARSER;
    }

    @Override
    public Parser<TapestryWeaveOnboardingPayload> getParserForType() {
      return PARSER;
    }

    public TapestryWeaveOnboardingPayload getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view of the second envelope type: the same timestamp, deviceId and signature fields
   * as TapestryMessage, with the nested field 10 holding a TapestryWeaveOnboardingPayload instead.
   */
  public interface TapestryWeaveMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.garvefen.haikuhome.models.TapestryWeaveMessage)
      MessageOrBuilder {

    /**
     * <code>optional uint32 timestamp = 1;</code>
     */
    int getTimestamp();

    /**
     * <code>optional uint32 deviceId = 2;</code>
     */
    int getDeviceId();

    /**
     * <code>optional bytes signature = 3;</code>
     */
    ByteString getSignature();

    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
     */
    boolean hasOnboardingPayload();
    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
     */
    TapestryWeaveOnboardingPayload getOnboardingPayload();
    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
     */
    TapestryWeaveOnboardingPayloadOrBuilder getOnboardingPayloadOrBuilder();
  }
  /**
   * Protobuf type {@code com.garvefen.haikuhome.models.TapestryWeaveMessage}
   */
  public  static final class TapestryWeaveMessage extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:com.garvefen.haikuhome.models.TapestryWeaveMessage)
      TapestryWeaveMessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use TapestryWeaveMessage.newBuilder() to construct.
    private TapestryWeaveMessage(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Numbers at 0, signature empty, and onboardingPayload_ null, meaning no payload.
     */
    private TapestryWeaveMessage() {
      timestamp_ = 0;
      deviceId_ = 0;
      signature_ = ByteString.EMPTY;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parses with the same loop and error handling as TapestryMessage; the tag values are the same
     * because the field numbers and wire types match.
     */
    private TapestryWeaveMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // 8 is field 1 as a varint; a timestamp of 4000000000 is stored as -294967296 in the
            // int.
            case 8: {

              timestamp_ = input.readUInt32();
              break;
            }
            case 16: {

              deviceId_ = input.readUInt32();
              break;
            }
            case 26: {

              signature_ = input.readBytes();
              break;
            }
            // 82 is field 10 with wire type 2. A repeated occurrence is merged into the earlier
            // payload: fitness 3 in the first copy and groupName "g" in the second give a payload
            // with both.
            case 82: {
              TapestryWeaveOnboardingPayload.Builder subBuilder = null;
              if (onboardingPayload_ != null) {
                subBuilder = onboardingPayload_.toBuilder();
              }
              onboardingPayload_ = input.readMessage(TapestryWeaveOnboardingPayload.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(onboardingPayload_);
                onboardingPayload_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // This envelope's descriptor sits at position 3 of the file schema.
      return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryWeaveMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryWeaveMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TapestryWeaveMessage.class, Builder.class);
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private int timestamp_;
    /**
     * <code>optional uint32 timestamp = 1;</code>
     */
    public int getTimestamp() {
      return timestamp_;
    }

    public static final int DEVICEID_FIELD_NUMBER = 2;
    private int deviceId_;
    /**
     * <code>optional uint32 deviceId = 2;</code>
     */
    public int getDeviceId() {
      return deviceId_;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 3;
    private ByteString signature_;
    /**
     * <code>optional bytes signature = 3;</code>
     */
    public ByteString getSignature() {
      return signature_;
    }

    public static final int ONBOARDINGPAYLOAD_FIELD_NUMBER = 10;
    /**
     * null means no payload, which differs from an empty payload that is still written.
     */
    private TapestryWeaveOnboardingPayload onboardingPayload_;
    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
     */
    public boolean hasOnboardingPayload() {
      return onboardingPayload_ != null;
    }
    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
     */
    public TapestryWeaveOnboardingPayload getOnboardingPayload() {
      // Never null: an absent payload reads as the default instance, so hasOnboardingPayload is
      // the only presence test.
      return onboardingPayload_ == null ? TapestryWeaveOnboardingPayload.getDefaultInstance() : onboardingPayload_;
    }
    /**
     * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
     */
    public TapestryWeaveOnboardingPayloadOrBuilder getOnboardingPayloadOrBuilder() {
      return getOnboardingPayload();
    }

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes nonzero numbers, a non-empty signature, and the payload whenever it is non-null, even
     * if every field in it is at its default.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (timestamp_ != 0) {
        output.writeUInt32(1, timestamp_);
      }
      if (deviceId_ != 0) {
        output.writeUInt32(2, deviceId_);
      }
      if (!signature_.isEmpty()) {
        output.writeBytes(3, signature_);
      }
      if (onboardingPayload_ != null) {
        output.writeMessage(10, getOnboardingPayload());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // A negative timestamp, meaning a value at or above 2^31, costs 1 tag byte and 5 varint
      // bytes.
      if (timestamp_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(1, timestamp_);
      }
      if (deviceId_ != 0) {
        size += CodedOutputStream
          .computeUInt32Size(2, deviceId_);
      }
      if (!signature_.isEmpty()) {
        size += CodedOutputStream
          .computeBytesSize(3, signature_);
      }
      // Adds tag, length prefix and the payload's cached size.
      if (onboardingPayload_ != null) {
        size += CodedOutputStream
          .computeMessageSize(10, getOnboardingPayload());
      }
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof TapestryWeaveMessage)) {
        return super.equals(obj);
      }
      TapestryWeaveMessage other = (TapestryWeaveMessage) obj;

      boolean result = true;
      result = result && (getTimestamp()
          == other.getTimestamp());
      result = result && (getDeviceId()
          == other.getDeviceId());
      result = result && getSignature()
          .equals(other.getSignature());
      // Presence must match: an envelope carrying an empty payload is not equal to one carrying
      // none.
      result = result && (hasOnboardingPayload() == other.hasOnboardingPayload());
      if (hasOnboardingPayload()) {
        result = result && getOnboardingPayload()
            .equals(other.getOnboardingPayload());
      }
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      hash = (53 * hash) + getTimestamp();
      hash = (37 * hash) + DEVICEID_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceId();
      hash = (37 * hash) + SIGNATURE_FIELD_NUMBER;
      hash = (53 * hash) + getSignature().hashCode();
      // The payload counts toward the hash only when present, mirroring equals.
      if (hasOnboardingPayload()) {
        hash = (37 * hash) + ONBOARDINGPAYLOAD_FIELD_NUMBER;
        hash = (53 * hash) + getOnboardingPayload().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parse entry points share PARSER and thus the merge rule for a repeated field 10.
     */
    public static TapestryWeaveMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryWeaveMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryWeaveMessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryWeaveMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryWeaveMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TapestryWeaveMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TapestryWeaveMessage parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TapestryWeaveMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed envelope, or returns null when the stream is already at its end.
     */
    public static TapestryWeaveMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static TapestryWeaveMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static TapestryWeaveMessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static TapestryWeaveMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TapestryWeaveMessage prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Non-default envelopes are copied in through mergeFrom, which adopts the payload as is since
     * the fresh builder has none.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.garvefen.haikuhome.models.TapestryWeaveMessage}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.garvefen.haikuhome.models.TapestryWeaveMessage)
        TapestryWeaveMessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryWeaveMessage_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryWeaveMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TapestryWeaveMessage.class, Builder.class);
      }

      // Construct using com.garvefen.haiku.models.TapestryProtobufs.TapestryWeaveMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        timestamp_ = 0;

        deviceId_ = 0;

        signature_ = ByteString.EMPTY;

        // Drops whichever payload holder is in use, leaving the payload absent.
        if (onboardingPayloadBuilder_ == null) {
          onboardingPayload_ = null;
        } else {
          onboardingPayload_ = null;
          onboardingPayloadBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return TapestryProtobufs.internal_static_com_garvefen_haikuhome_models_TapestryWeaveMessage_descriptor;
      }

      @Override
      public TapestryWeaveMessage getDefaultInstanceForType() {
        return TapestryWeaveMessage.getDefaultInstance();
      }

      @Override
      public TapestryWeaveMessage build() {
        TapestryWeaveMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TapestryWeaveMessage buildPartial() {
        TapestryWeaveMessage result = new TapestryWeaveMessage(this);
        result.timestamp_ = timestamp_;
        result.deviceId_ = deviceId_;
        result.signature_ = signature_;
        // Builds the payload from the field builder when one exists; otherwise uses the plain
        // field, possibly null.
        if (onboardingPayloadBuilder_ == null) {
          result.onboardingPayload_ = onboardingPayload_;
        } else {
          result.onboardingPayload_ = onboardingPayloadBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof TapestryWeaveMessage) {
          return mergeFrom((TapestryWeaveMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Nonzero numbers overwrite; a present payload is merged into any existing one with the
       * non-default-wins rule rather than replacing it.
       */
      public Builder mergeFrom(TapestryWeaveMessage other) {
        if (other == TapestryWeaveMessage.getDefaultInstance()) return this;
        if (other.getTimestamp() != 0) {
          setTimestamp(other.getTimestamp());
        }
        if (other.getDeviceId() != 0) {
          setDeviceId(other.getDeviceId());
        }
        if (other.getSignature() != ByteString.EMPTY) {
          setSignature(other.getSignature());
        }
        if (other.hasOnboardingPayload()) {
          mergeOnboardingPayload(other.getOnboardingPayload());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A partly parsed envelope is merged in before the parse error propagates.
        TapestryWeaveMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TapestryWeaveMessage) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Raw bits of an unsigned 32-bit timestamp; any int is accepted.
       */
      private int timestamp_ ;
      /**
       * <code>optional uint32 timestamp = 1;</code>
       */
      public int getTimestamp() {
        return timestamp_;
      }
      /**
       * <code>optional uint32 timestamp = 1;</code>
       */
      public Builder setTimestamp(int value) {
        
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 timestamp = 1;</code>
       */
      public Builder clearTimestamp() {
        
        timestamp_ = 0;
        onChanged();
        return this;
      }

      /**
       * Same unsigned-in-int storage, for deviceId.
       */
      private int deviceId_ ;
      /**
       * <code>optional uint32 deviceId = 2;</code>
       */
      public int getDeviceId() {
        return deviceId_;
      }
      /**
       * <code>optional uint32 deviceId = 2;</code>
       */
      public Builder setDeviceId(int value) {
        
        deviceId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 deviceId = 2;</code>
       */
      public Builder clearDeviceId() {
        
        deviceId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Empty by default, which writeTo leaves out.
       */
      private ByteString signature_ = ByteString.EMPTY;
      /**
       * <code>optional bytes signature = 3;</code>
       */
      public ByteString getSignature() {
        return signature_;
      }
      /**
       * <code>optional bytes signature = 3;</code>
       */
      public Builder setSignature(ByteString value) {
        // Null is refused, so writeTo's isEmpty check never meets null.
        if (value == null) {
    throw new NullPointerException();
  }
  
        signature_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bytes signature = 3;</code>
       */
      public Builder clearSignature() {
        
        signature_ = getDefaultInstance().getSignature();
        onChanged();
        return this;
      }

      /**
       * The payload lives either here as a finished message or in onboardingPayloadBuilder_ once a
       * nested builder has been asked for, never in both.
       */
      private TapestryWeaveOnboardingPayload onboardingPayload_ = null;
      private SingleFieldBuilderV3<
          TapestryWeaveOnboardingPayload, TapestryWeaveOnboardingPayload.Builder, TapestryWeaveOnboardingPayloadOrBuilder> onboardingPayloadBuilder_;
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
       */
      public boolean hasOnboardingPayload() {
        // True once either holder is set, so asking for the nested builder alone makes the payload
        // present.
        return onboardingPayloadBuilder_ != null || onboardingPayload_ != null;
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
       */
      public TapestryWeaveOnboardingPayload getOnboardingPayload() {
        if (onboardingPayloadBuilder_ == null) {
          return onboardingPayload_ == null ? TapestryWeaveOnboardingPayload.getDefaultInstance() : onboardingPayload_;
        } else {
          return onboardingPayloadBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
       */
      public Builder setOnboardingPayload(TapestryWeaveOnboardingPayload value) {
        // With no field builder, stores the value after a null check; with one, hands the value to
        // it.
        if (onboardingPayloadBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          onboardingPayload_ = value;
          onChanged();
        } else {
          onboardingPayloadBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
       */
      public Builder setOnboardingPayload(
          TapestryWeaveOnboardingPayload.Builder builderForValue) {
        // Stores a snapshot from build, so later edits to the given builder have no effect here.
        if (onboardingPayloadBuilder_ == null) {
          onboardingPayload_ = builderForValue.build();
          onChanged();
        } else {
          onboardingPayloadBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
       */
      public Builder mergeOnboardingPayload(TapestryWeaveOnboardingPayload value) {
        // Merges into the payload already present using its builder's non-default-wins rule; with
        // none present, adopts the value as is.
        if (onboardingPayloadBuilder_ == null) {
          if (onboardingPayload_ != null) {
            onboardingPayload_ =
              TapestryWeaveOnboardingPayload.newBuilder(onboardingPayload_).mergeFrom(value).buildPartial();
          } else {
            onboardingPayload_ = value;
          }
          onChanged();
        } else {
          onboardingPayloadBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
       */
      public Builder clearOnboardingPayload() {
        // Either path leaves both holders null, so hasOnboardingPayload becomes false.
        if (onboardingPayloadBuilder_ == null) {
          onboardingPayload_ = null;
          onChanged();
        } else {
          onboardingPayload_ = null;
          onboardingPayloadBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
       */
      public TapestryWeaveOnboardingPayload.Builder getOnboardingPayloadBuilder() {
        
        // Hands out a live nested builder; onChanged runs first because handing it out already
        // marks the payload present.
        onChanged();
        return getOnboardingPayloadFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
       */
      public TapestryWeaveOnboardingPayloadOrBuilder getOnboardingPayloadOrBuilder() {
        // Reads through the field builder without building when one exists.
        if (onboardingPayloadBuilder_ != null) {
          return onboardingPayloadBuilder_.getMessageOrBuilder();
        } else {
          return onboardingPayload_ == null ?
              TapestryWeaveOnboardingPayload.getDefaultInstance() : onboardingPayload_;
        }
      }
      /**
       * <code>optional .com.garvefen.haikuhome.models.TapestryWeaveOnboardingPayload onboardingPayload = 10;</code>
       */
      private SingleFieldBuilderV3<
          TapestryWeaveOnboardingPayload, TapestryWeaveOnboardingPayload.Builder, TapestryWeaveOnboardingPayloadOrBuilder>
          getOnboardingPayloadFieldBuilder() {
        // Creates the field builder on first use, seeded with the current payload or the default
        // instance and with this builder as the parent to notify; the plain field is then nulled
        // so one holder remains.
        if (onboardingPayloadBuilder_ == null) {
          onboardingPayloadBuilder_ = new SingleFieldBuilderV3<
              TapestryWeaveOnboardingPayload, TapestryWeaveOnboardingPayload.Builder, TapestryWeaveOnboardingPayloadOrBuilder>(
                  getOnboardingPayload(),
                  getParentForChildren(),
                  isClean());
          onboardingPayload_ = null;
        }
        return onboardingPayloadBuilder_;
      }
      /**
       * Discards the given set, since this envelope never reports unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.garvefen.haikuhome.models.TapestryWeaveMessage)
    }

    // @@protoc_insertion_point(class_scope:com.garvefen.haikuhome.models.TapestryWeaveMessage)
    private static final TapestryWeaveMessage DEFAULT_INSTANCE;
    static {
      // All-default envelope with no payload, shared by the factories and mergeFrom's early
      // return.
      DEFAULT_INSTANCE = new TapestryWeaveMessage();
    }

    public static TapestryWeaveMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse makes a fresh envelope through the parsing constructor.
     */
    private static final Parser<TapestryWeaveMessage>
        PARSER = new AbstractParser<TapestryWeaveMessage>() {
      @Override
      public TapestryWeaveMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TapestryWeaveMessage(input, extensionRegistry);
      }
    };

    public static Parser<TapestryWeaveMessage> parser() {
      return PARSER;
    }

    @Override
    public Parser<TapestryWeaveMessage> getParserForType() {
      return PARSER;
    }

    public TapestryWeaveMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * One descriptor and one accessor table per message type, each assigned once in the static
   * initializer below and read by that class's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_com_garvefen_haikuhome_models_TapestryOnboardingPayload_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_garvefen_haikuhome_models_TapestryOnboardingPayload_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_garvefen_haikuhome_models_TapestryMessage_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_garvefen_haikuhome_models_TapestryMessage_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_garvefen_haikuhome_models_TapestryWeaveOnboardingPayload_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_garvefen_haikuhome_models_TapestryWeaveOnboardingPayload_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_garvefen_haikuhome_models_TapestryWeaveMessage_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_garvefen_haikuhome_models_TapestryWeaveMessage_fieldAccessorTable;

  /**
   * Returns the file-level descriptor stored by the assigner callback while the static initializer
   * runs.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema of the whole file, split into string pieces that the library parses into a
    // FileDescriptor; it has to describe exactly the messages and fields the classes above expect.
    String[] descriptorData = {
      "\n\027TapestryProtobufs.proto\022\030com.baf.haiku" +
      "home.models\"O\n\031TapestryOnboardingPayloa" +
      "d\022\014\n\004ssid\030\001 \001(\t\022\022\n\npassphrase\030\002 \001(\t\022\020\n\010" +
      "timezone\030\003 \001(\t\"\231\001\n\017TapestryMessage\022\021\n\tti" +
      "mestamp\030\001 \001(\r\022\020\n\010deviceId\030\002 \001(\r\022\021\n\tsign" +
      "ature\030\003 \001(\014\022N\n\021onboardingPayload\030\n \001(\0132" +
      "3.com.baf.haikuhome.models.TapestryOnboa" +
      "rdingPayload\"f\n\036TapestryWeaveOnboardingP" +
      "ayload\022\017\n\007fitness\030\001 \001(\r\022\014\n\004ssid\030\002 \001(\t\022\022\n" +
      "\npassphrase\030\003 \001(\t\022\021\n\tgroupName\030\004 \001(\t\"\243\001\n" +
      "\024TapestryWeaveMessage\022\021\n\ttimestamp\030\001 \001(\r" +
      "\022\020\n\010deviceId\030\002 \001(\r\022\021\n\tsignature\030\003 \001(\014\022S\n" +
      "\021onboardingPayload\030\n \001(\01328.com" +
      ".baf.haikuhome.models.TapestryWeaveOnboa" +
      "rdingPayloadB\023B\021TapestryProtobufsb\006proto3"
    };
    // The callback receives the built FileDescriptor and stores it in descriptor; returning null
    // tells the library that no extension registry is needed for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // The empty array means the schema depends on no other descriptor files; the descriptor fields
    // below are read only after this call has set descriptor.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are fetched by position, 0 to 3, in the order the schema lists them, so each
    // class must take the descriptor at its own position.
    internal_static_com_garvefen_haikuhome_models_TapestryOnboardingPayload_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table joins these names with prefixes such as get, set, has and clear to find
    // methods by reflection: "Ssid" leads to getSsid and setSsid. The names must follow the
    // schema's field order.
    internal_static_com_garvefen_haikuhome_models_TapestryOnboardingPayload_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_garvefen_haikuhome_models_TapestryOnboardingPayload_descriptor,
        new String[] { "Ssid", "Passphrase", "Timezone", });
    internal_static_com_garvefen_haikuhome_models_TapestryMessage_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // "OnboardingPayload" resolves to the has, get and set methods and to
    // getOnboardingPayloadBuilder for the nested field.
    internal_static_com_garvefen_haikuhome_models_TapestryMessage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_garvefen_haikuhome_models_TapestryMessage_descriptor,
        new String[] { "Timestamp", "DeviceId", "Signature", "OnboardingPayload", });
    internal_static_com_garvefen_haikuhome_models_TapestryWeaveOnboardingPayload_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Four names for four fields, with "Fitness" first because fitness is field 1 in this payload.
    internal_static_com_garvefen_haikuhome_models_TapestryWeaveOnboardingPayload_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_garvefen_haikuhome_models_TapestryWeaveOnboardingPayload_descriptor,
        new String[] { "Fitness", "Ssid", "Passphrase", "GroupName", });
    internal_static_com_garvefen_haikuhome_models_TapestryWeaveMessage_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Same names as TapestryMessage's table, resolved this time against TapestryWeaveMessage and
    // its Builder.
    internal_static_com_garvefen_haikuhome_models_TapestryWeaveMessage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_garvefen_haikuhome_models_TapestryWeaveMessage_descriptor,
        new String[] { "Timestamp", "DeviceId", "Signature", "OnboardingPayload", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
