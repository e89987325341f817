<?xml version = '1.0' encoding = 'ISO-8859-1' ?>
<!-- Compiled form of refine.atl as the ATL stand-in reads it: the module's constant pool only. -->
<asm version="1.0" name="0">
	<cp>
		<constant value="refine"/>
	</cp>
</asm>
