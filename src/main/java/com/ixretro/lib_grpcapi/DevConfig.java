package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public  final class DevConfig extends
        GeneratedMessageLite<DevConfig,
            DevConfig.DevConfigBuilder>
        implements DevConfigOrBuilder{
private DevConfig() {
        pair_ = emptyProtobufList();
        }
public static final int SID_FIELD_NUMBER=1;
private int sid_;
        public int getSid(){
        return sid_;
        }
        private void setSid(int value){

        sid_=value;
        }
        private void clearSid(){

        sid_=0;
        }

public static final int PAIR_FIELD_NUMBER=2;
private Internal.ProtobufList<Prop>pair_;
        public List<Prop> getPairList(){
        return pair_;
        }
        public List<?extends ProtoMessageOrBuilderE> getPairOrBuilderList(){
        return pair_;
        }
        public int getPairCount(){
        return pair_.size();
        }
        public Prop getPair(int index){
        return pair_.get(index);
        }
        public ProtoMessageOrBuilderE getPairOrBuilder(
        int index){
        return pair_.get(index);
        }
private void ensurePairIsMutable(){
        Internal.ProtobufList<Prop> tmp=pair_;
        if(!tmp.isModifiable()){
        pair_=
        GeneratedMessageLite.mutableCopy(tmp);
        }
        }

        private void setPair(
        int index,Prop value){

        value.getClass();
        ensurePairIsMutable();
        pair_.set(index,value);
        }
        private void addPair(Prop value){

        value.getClass();
        ensurePairIsMutable();
        pair_.add(value);
        }
        private void addPair(
        int index,Prop value){

        value.getClass();
        ensurePairIsMutable();
        pair_.add(index,value);
        }
        private void addAllPair(
        Iterable<?extends Prop>values){
        ensurePairIsMutable();
        AbstractMessageLite.addAll(
        values,pair_);
        }
        private void clearPair(){
        pair_=emptyProtobufList();
        }
        private void removePair(int index){
        ensurePairIsMutable();
        pair_.remove(index);
        }

public static DevConfig parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data);
        }
public static DevConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data,extensionRegistry);
        }
public static DevConfig parseFrom(byte[]data)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data);
        }
public static DevConfig parseFrom(
        byte[]data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data,extensionRegistry);
        }
public static DevConfig parseFrom(InputStream input)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input);
        }
public static DevConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input,extensionRegistry);
        }
public static DevConfig parseDelimitedFrom(InputStream input)
        throws IOException{
        return parseDelimitedFrom(DEFAULT_INSTANCE,input);
        }
public static DevConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return parseDelimitedFrom(DEFAULT_INSTANCE,input,extensionRegistry);
        }
public static DevConfig parseFrom(
        CodedInputStream input)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input);
        }
public static DevConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input,extensionRegistry);
        }

public static DevConfig parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data);
        }
public static DevConfig parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data,extensionRegistry);
        }

public static DevConfigBuilder newBuilder(){
        return(DevConfigBuilder)DEFAULT_INSTANCE.createBuilder();
        }
public static DevConfigBuilder newBuilder(DevConfig prototype){
        return DEFAULT_INSTANCE.createBuilder(prototype);
        }

public static final class DevConfigBuilder extends
        GeneratedMessageLite.Builder<
                DevConfig,DevConfigBuilder>implements
        DevConfigOrBuilder{
private DevConfigBuilder(){
        super(DEFAULT_INSTANCE);
        }
        }
@Override
@SuppressWarnings({"unchecked","fallthrough"})
protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0,Object arg1){
    switch(method){
        case NEW_MUTABLE_INSTANCE:{
            return new DevConfig();
        }
        case NEW_BUILDER:{
            return new DevConfigBuilder();
        }
        case BUILD_MESSAGE_INFO:{
            Object[]objects=new Object[]{
                    "sid_",
                    "pair_",
                    Prop.class,
            };
            String info=
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b"+
                    "\u0002\u001b";
            return newMessageInfo(DEFAULT_INSTANCE,info,objects);
        }
        case GET_DEFAULT_INSTANCE:{
        return DEFAULT_INSTANCE;
        }
        case GET_PARSER:{
        com.google.protobuf.Parser<DevConfig> parser=PARSER;
        if(parser==null){
        synchronized(DevConfig.class){
        parser=PARSER;
        if(parser==null){
        parser=
        new DefaultInstanceBasedParser<DevConfig>(
        DEFAULT_INSTANCE);
        PARSER=parser;
        }
        }
        }
        return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:{
        return(byte)1;
        }
        case SET_MEMOIZED_IS_INITIALIZED:{
        return null;
        }
        }
        throw new UnsupportedOperationException();
        }


private static final DevConfig DEFAULT_INSTANCE;
static{
        DevConfig defaultInstance=new DevConfig();
        DEFAULT_INSTANCE=defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
        DevConfig.class,defaultInstance);
        }

public static DevConfig getDefaultInstance(){
        return DEFAULT_INSTANCE;
        }

private static volatile com.google.protobuf.Parser<DevConfig>PARSER;

public static com.google.protobuf.Parser<DevConfig>parser(){
        return DEFAULT_INSTANCE.getParserForType();
        }
        }
