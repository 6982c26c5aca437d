package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class DevHistoryReq extends
        GeneratedMessageLite<DevHistoryReq,
            DevHistoryReq.DevHistoryReqBuilder>
        implements MessageLiteOrBuilder{
private DevHistoryReq() {
        }
public static DevHistoryReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data);
        }
public static DevHistoryReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data,extensionRegistry);
        }
public static DevHistoryReq parseFrom(byte[]data)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data);
        }
public static DevHistoryReq parseFrom(
        byte[]data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data,extensionRegistry);
        }
public static DevHistoryReq parseFrom(InputStream input)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input);
        }
public static DevHistoryReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input,extensionRegistry);
        }
public static DevHistoryReq parseDelimitedFrom(InputStream input)
        throws IOException{
        return parseDelimitedFrom(DEFAULT_INSTANCE,input);
        }
public static DevHistoryReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return parseDelimitedFrom(DEFAULT_INSTANCE,input,extensionRegistry);
        }
public static DevHistoryReq parseFrom(
        CodedInputStream input)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input);
        }
public static DevHistoryReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,input,extensionRegistry);
        }

public static DevHistoryReq parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data);
        }
public static DevHistoryReq parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,data,extensionRegistry);
        }

public static DevHistoryReqBuilder newBuilder(){
        return(DevHistoryReqBuilder)DEFAULT_INSTANCE.createBuilder();
        }
public static DevHistoryReqBuilder newBuilder(DevHistoryReq prototype){
        return DEFAULT_INSTANCE.createBuilder(prototype);
        }

public static final class DevHistoryReqBuilder extends
        GeneratedMessageLite.Builder<
                DevHistoryReq,DevHistoryReqBuilder>implements
        MessageLiteOrBuilder{
private DevHistoryReqBuilder(){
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
            return new DevHistoryReq();
        }
        case NEW_BUILDER:{
            return new DevHistoryReqBuilder();
        }
        case BUILD_MESSAGE_INFO:{
            String info=
                    "\u0000\u0000";
            return newMessageInfo(DEFAULT_INSTANCE,info,null);
        }
        case GET_DEFAULT_INSTANCE:{
        return DEFAULT_INSTANCE;
        }
        case GET_PARSER:{
        com.google.protobuf.Parser<DevHistoryReq> parser=PARSER;
        if(parser==null){
        synchronized(DevHistoryReq.class){
        parser=PARSER;
        if(parser==null){
        parser=
        new DefaultInstanceBasedParser<DevHistoryReq>(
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


private static final DevHistoryReq DEFAULT_INSTANCE;
static{
        DevHistoryReq defaultInstance=new DevHistoryReq();
        DEFAULT_INSTANCE=defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
        DevHistoryReq.class,defaultInstance);
        }

public static DevHistoryReq getDefaultInstance(){
        return DEFAULT_INSTANCE;
        }

private static volatile com.google.protobuf.Parser<DevHistoryReq>PARSER;

public static com.google.protobuf.Parser<DevHistoryReq>parser(){
        return DEFAULT_INSTANCE.getParserForType();
        }
        }
