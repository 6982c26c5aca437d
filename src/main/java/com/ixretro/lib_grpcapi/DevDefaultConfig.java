package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public  final class DevDefaultConfig extends
        GeneratedMessageLite<DevDefaultConfig,
            DevDefaultConfig.DevDefaultConfigBuilder>
        implements MessageLiteOrBuilder{
private DevDefaultConfig() {
        defaultCfg_ = emptyProtobufList();
        }
public static final int DEFAULT_CFG_FIELD_NUMBER=1;
private Internal.ProtobufList<DevConfig>defaultCfg_;
        public List<DevConfig> getDefaultCfgList(){
        return defaultCfg_;
        }
        public List<?extends DevConfigOrBuilder>
        getDefaultCfgOrBuilderList(){
        return defaultCfg_;
        }
        public int getDefaultCfgCount(){
        return defaultCfg_.size();
        }
        public DevConfig getDefaultCfg(int index){
        return defaultCfg_.get(index);
        }
        public DevConfigOrBuilder getDefaultCfgOrBuilder(
        int index){
        return defaultCfg_.get(index);
        }
private void ensureDefaultCfgIsMutable(){
        Internal.ProtobufList<DevConfig> tmp=defaultCfg_;
        if(!tmp.isModifiable()){
        defaultCfg_=
        GeneratedMessageLite.mutableCopy(tmp);
        }
        }

        private void setDefaultCfg(
        int index,DevConfig value){

        value.getClass();
        ensureDefaultCfgIsMutable();
        defaultCfg_.set(index,value);
        }
        private void addDefaultCfg(DevConfig value){

        value.getClass();
        ensureDefaultCfgIsMutable();
        defaultCfg_.add(value);
        }
        private void addDefaultCfg(
        int index,DevConfig value){

        value.getClass();
        ensureDefaultCfgIsMutable();
        defaultCfg_.add(index,value);
        }
        private void addAllDefaultCfg(
        Iterable<?extends DevConfig>values){
        ensureDefaultCfgIsMutable();
        AbstractMessageLite.addAll(
        values,defaultCfg_);
        }
        private void clearDefaultCfg(){
        defaultCfg_=emptyProtobufList();
        }
        private void removeDefaultCfg(int index){
        ensureDefaultCfgIsMutable();
        defaultCfg_.remove(index);
        }

public static DevDefaultConfig parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data);
        }
public static DevDefaultConfig parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data,extensionRegistry);
        }
public static DevDefaultConfig parseFrom(byte[]data)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data);
        }
public static DevDefaultConfig parseFrom(
        byte[]data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data,extensionRegistry);
        }
public static DevDefaultConfig parseFrom(InputStream input)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input);
        }
public static DevDefaultConfig parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input,extensionRegistry);
        }
public static DevDefaultConfig parseDelimitedFrom(InputStream input)
        throws IOException{
        return parseDelimitedFrom(DEFAULT_INSTANCE,input);
        }
public static DevDefaultConfig parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return parseDelimitedFrom(DEFAULT_INSTANCE,input,extensionRegistry);
        }
public static DevDefaultConfig parseFrom(
        CodedInputStream input)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input);
        }
public static DevDefaultConfig parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input,extensionRegistry);
        }

public static DevDefaultConfig parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data);
        }
public static DevDefaultConfig parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data,extensionRegistry);
        }

public static DevDefaultConfigBuilder newBuilder(){
        return(DevDefaultConfigBuilder)DEFAULT_INSTANCE.createBuilder();
        }
public static DevDefaultConfigBuilder newBuilder(DevDefaultConfig prototype){
        return DEFAULT_INSTANCE.createBuilder(prototype);
        }

public static final class DevDefaultConfigBuilder extends
        GeneratedMessageLite.Builder<
                DevDefaultConfig,DevDefaultConfigBuilder>implements
        MessageLiteOrBuilder{
private DevDefaultConfigBuilder(){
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
            return new DevDefaultConfig();
        }
        case NEW_BUILDER:{
            return new DevDefaultConfigBuilder();
        }
        case BUILD_MESSAGE_INFO:{
            Object[]objects=new Object[]{
                    "defaultCfg_",
                    DevConfig.class,
            };
            String info=
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE,info,objects);
        }
        case GET_DEFAULT_INSTANCE:{
        return DEFAULT_INSTANCE;
        }
        case GET_PARSER:{
        com.google.protobuf.Parser<DevDefaultConfig> parser=PARSER;
        if(parser==null){
        synchronized(DevDefaultConfig.class){
        parser=PARSER;
        if(parser==null){
        parser=
        new DefaultInstanceBasedParser<DevDefaultConfig>(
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


private static final DevDefaultConfig DEFAULT_INSTANCE;
static{
        DevDefaultConfig defaultInstance=new DevDefaultConfig();
        DEFAULT_INSTANCE=defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
        DevDefaultConfig.class,defaultInstance);
        }

public static DevDefaultConfig getDefaultInstance(){
        return DEFAULT_INSTANCE;
        }

private static volatile com.google.protobuf.Parser<DevDefaultConfig>PARSER;

public static com.google.protobuf.Parser<DevDefaultConfig>parser(){
        return DEFAULT_INSTANCE.getParserForType();
        }
        }
